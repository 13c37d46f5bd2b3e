/**
 * Truth table of one named function of Inputs variables. Values holds 2^Inputs outputs, each 0 for
 * false, 1 for true or 2 for *, indexed by the input combination read as a binary number whose
 * digits map left to right onto X(Inputs-1) down to X0. The setters ignore out-of-range indexes
 * and getValue returns 0 for them, and toKDNF renders the true rows as a sum of products.
 */
public class LogicFunction {

  int Outputs;
  int Inputs;
  String Name;
  int Values[];

  public LogicFunction() {}

  public LogicFunction(String Name, int Reg) {
    setName(Name);
    setInputs(Reg);
  }

  public LogicFunction(LogicFunction tabel) {
    setName(tabel.getName());
    setInputs(tabel.getInputs());
    for(int i=0; i<Outputs; i++) {
      Values[i] = tabel.getValue(i);
    }
  }

  /**
   * Reads bits from the rightmost character, adding 2^y for each '1'; any other character counts
   * as 0. Example: "101" gives 1 + 4 = 5.
   */
  static public int binToDec(String val) {
    int outp=0;
    for(int y=0;y<val.length();y++) {
      if(val.charAt(val.length()-1-y)=='1') {
        outp += java.lang.Math.pow(2,y);
      }
    }
      return outp;
  }

  /**
   * Collects the remainders of repeated halving, newest in front, with no leading zeros; the
   * do-while makes 0 give "0". Example: 6 gives remainders 0, 1, 1, read as "110".
   */
  static public String decToBin(int val) {
    int rest=0;
    int div=val;
    String outp="";
    do {
      rest=(div%2);
      div/=2;
      outp=""+rest+outp;
    } while(div!=0);
      return outp;
  }

  public int getInputs() {
    return Inputs;
  }

  public String getName() {
    return Name;
  }

  public int getOutputs() {
    return Outputs;
  }

  public int getValue(int op) {
    if (op>=0 && op<Outputs)
      return Values[op];
    else return 0;
  }

  /**
   * Counts the 1 bits of in, independent of this function's state; 6 gives 2.
   */
  public int numOfOne(int in) {
    String val=decToBin(in);
    int n=0;
    for(int i=0; i<val.length(); i++) {
      if(val.charAt(i)=='1')n++;
    }
    return n;
  }

  public void resetAll() {
    for(int i=0; i<Outputs; i++) {
      setToFalse(i);
    }
  }

  public void setInputs(int Op) {
    if(Op>0) {
      Inputs = Op;
      // Example: 3 inputs give 8 outputs, all reset to false; a count of 0 or less leaves
      // everything unchanged.
      Outputs = (int)(java.lang.Math.pow(2,Inputs));
      Values = new int[Outputs];
      resetAll();
    }
  }

  public void setName(String op) {
    if(op!=Name && (Name==null || !Name.equals(op)))
      Name=op;
  }

  public void setToFalse(int pos) {
    if (pos>=0 && pos<Outputs) Values[pos]=0;
  }

  public void setToStar(int pos) {
    if (pos>=0 && pos<Outputs) Values[pos]=2;
  }

  public void setToTrue(int pos) {
    if (pos>=0 && pos<Outputs) Values[pos]=1;
  }

  public String toKDNF() {
    String outp="";
    String term="";
    String nterm="";
    for(int o=0; o<Outputs; o++) {
      // Only values of 1 become terms; rows holding * are left out.
      if(Values[o]==1) {
        term=decToBin(o);
        // Padded to Inputs digits so that each character lines up with one variable; with 3
        // inputs, index 5 becomes 101 and renders as (X2*!X1*X0).
        while(term.length()<Inputs) {
          term="0"+term;
        }
        nterm = "";
        for(int i=0; i<Inputs; i++) {
          if(term.charAt(i)=='0')nterm+="!";
          nterm+="X"+(Inputs-1-i)+' ';
        }
        nterm=nterm.trim();
        nterm=nterm.replace(' ','*');
        outp += "("+nterm+")"+' ';
      }
    }
    outp=outp.trim();
    outp=outp.replace(' ','+');
    if(outp=="")outp="0";
    return Name+" = "+outp;
  }

  public String toString() {
    String outp="";
    for(int i=0; i<Outputs; i++) {
      outp+=""+Values[i];
    }
    return outp;
  }
}
