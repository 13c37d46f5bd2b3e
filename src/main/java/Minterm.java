/**
 * One product term over Dim variables, stored like a truth-table row: Values holds 0, 1 or 2 per
 * position, most significant variable first, and 2 is shown as *. orderName treats Name as a
 * comma-separated list of numbers and sorts it. Terms are built from a pattern string, a number or
 * another term, can gain one leading position, are compared by value and are rendered either as a
 * pattern or as a product of X literals.
 */
public class Minterm {

  // 0= false
  // 1= true
  // 2= *

  public Minterm(String x) {
    // Any character other than '0' or '1' becomes *, so "1-0" reads as 1*0.
    setDim(x.length());
    for(int i=0; i<Dim; i++) {
      switch(x.charAt(i)) {
        case '0': setToFalse(i); break;
        case '1': setToTrue(i); break;
        default: setToStar(i); break;
      }
    }
  }

  public Minterm(Minterm x) {
   // Copying goes through the pattern string, so only the values and the name carry over; Checked
   // starts false.
   this(x.toString());
   setName(x.getName());
  }

  public Minterm(int x) {
    // No padding, so the term is only as wide as the number's binary form: 5 gives 101, and 0
    // gives a single 0.
    this(LogicFunction.decToBin(x));
  }

  public Minterm(int x, int par) {
    String val=LogicFunction.decToBin(x);
    // Padded to par digits; for example, Minterm(5, 4) holds 0101.
    while(val.length()<par) {
      val="0"+val;
    }

    setDim(par);
    for(int i=0; i<Dim; i++) {
      switch(val.charAt(i)) {
        case '0': setToFalse(i); break;
        case '1': setToTrue(i); break;
        default: setToStar(i); break;
      }
    }
  }

  /**
   * Adds a new most significant position set to 0 and shifts the rest right, so 101 becomes 0101.
   */
  public void increaseDim() {
    int temp[]=Values;
    Dim++;
    Values = new int[Dim];
    Values[0] = 0;
    for(int i=0; i<Dim-1; i++) {
      Values[i+1]=temp[i];
    }
  }

  /**
   * Only the width and the values are compared; the name and Checked are ignored.
   */
  public boolean isEqual(Minterm Op) {
    if(getDim()!=Op.getDim()) return false;
    for(int i=0; i<Dim; i++) {
      if(Op.getValue(i) != getValue(i))return false;
    }
    return true;
  }

  public boolean Checked = false;

  public int getDim() {
    return Dim;
  }

  public String getName() {
    return Name;
  }

  /**
   * Out-of-range positions read as 0, the same as false.
   */
  public int getValue(int i) {
    if (i>=0 && i<Dim)
      return Values[i];
    else return 0;
  }

  public int numOfOne() {
    int n=0;
    for(int i=0; i<Dim; i++) {
      if(getValue(i)==1) n++;
    }
    return n;
  }

  public void orderName() {
    String str="";
    int nums[]=new int[0];
    int temp[]=new int[0];
    int swap=0;

    // The bound runs one past the end so that the last number is flushed, and empty pieces between
    // commas are skipped. Example: "5,1,3" becomes "1,3,5".
    for(int i=0; i<Name.length()+1; i++) {
      if(i<Name.length() && Name.charAt(i)!=',') {
        str+=Name.charAt(i);
      } else if(str.length()>0) {
        // The array grows by one for each number, copying through temp.
        temp=new int[nums.length];
        for(int x=0; x<nums.length; x++) {
          temp[x]=nums[x];
        }
        nums=new int[nums.length+1];
        for(int x=0; x<nums.length-1; x++) {
          nums[x]=temp[x];
        }
        nums[nums.length-1]=Integer.parseInt(str);
        str="";
      }
    }

    // Exchange sort into ascending order; duplicates are kept.
    for(int x=0; x<nums.length; x++) {
      for(int y=x+1; y<nums.length; y++) {
        if(nums[y]<nums[x]){
          swap=nums[x];
          nums[x]=nums[y];
          nums[y]=swap;
        }
      }
    }

    str="";
    for(int i=0; i<nums.length-1; i++) {
      str+=""+nums[i]+",";
    }
    str+=nums[nums.length-1];
    Name=str;
  }

  public void resetAll() {
    for(int i=0; i<Dim; i++) {
      setToFalse(i);
    }
  }

  public void setDim(int i) {
    if (i>0) {
      Dim=i;
      Values = new int[i];
      resetAll();
    }
  }

  String Name="";

  public void setName(String x) {
    Name=x;
  }

  int Dim;
  int Values[];

  public void setToFalse(int pos) {
    if (pos>=0 && pos<Dim) Values[pos]=0;
  }

  public void setToStar(int pos) {
    if (pos>=0 && pos<Dim) Values[pos]=2;
  }

  public void setToTrue(int pos) {
    if (pos>=0 && pos<Dim) Values[pos]=1;
  }

  /**
   * Positions holding * are left out; for example, 1*0 gives X2*!X0.
   */
  public String toKDNF() {
    String outp="";
    String val=this.toString();

    for(int y = 0; y<Dim; y++) {
      if(val.charAt(y)!='*') {
        if(val.charAt(y)=='0') outp+="!";
        outp+="X"+(Dim-1-y)+" ";
      }
    }
    outp=outp.trim();
    outp=outp.replace(' ','*');
    return outp;
  }

  public String toString() {
    String outp="";
    for(int i=0; i<Dim; i++) {
      if(getValue(i) == 0 || getValue(i) ==1) {
        outp+=getValue(i);
      } else outp+='*';
    }
    return outp;
  }
}
