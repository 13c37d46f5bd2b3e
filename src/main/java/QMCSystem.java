/*
 * Minimises a Boolean function from a first table of minterms in Quine–McCluskey style and writes
 * the result into a TextArea. optimize repeatedly merges the last table into a new one appended to
 * qmctabels, until a pass merges nothing. Terms left unchecked in any table become Implicants.
 * classifyPrimeImplicants then builds a coverage chart of those implicants against the decimal
 * numbers in their names, picks each row that alone covers some number, adds further rows
 * greedily, and sets the output text.
 */
import java.awt.Dialog;
import java.awt.Frame;
import java.awt.TextArea;

public class QMCSystem {
	public QMCSystem(QMCTab qmctab,TextArea output){
		// Field initializers run before this body, so qmctabels already has length 1 and the given
		// table becomes the first.
		qmctabels[0] = qmctab;
		this.output = output;
	}
	int Dim=1;
	/**
	 * Holds the merge tables in order; its length always equals Dim, which increaseDim keeps in
	 * step.
	 */
	QMCTab[] qmctabels = new QMCTab[Dim];
	QMCTab Implicants;
	int[] PrimeImplicants;
	int numPrimeImplicants;
	char[][] PrimeImplicantsTabel;
	TextArea output;

	public void addQMCTab(QMCTab qmctab){
		increaseDim();
		qmctabels[Dim-1] = qmctab;
	}
	public void classifyPrimeImplicants(){
		createPrimeImplicants();
		// Rows are implicants and columns are the sorted numbers; a cell is 1 when the row's name
		// lists that number, 0 otherwise, and later 2 once its column is covered.
		PrimeImplicantsTabel = new char[Implicants.getDim()][numPrimeImplicants];
		for(int k=0;k<Implicants.getDim();k++)
			for(int l=0;l<numPrimeImplicants;l++)
				PrimeImplicantsTabel[k][l] = 0;

		for(int k=0;k<Implicants.getDim();k++){
			for(int l=0;l<numPrimeImplicants;l++)
				if(this.isContained(Implicants.getMinterm(k).getName(), PrimeImplicants[l]))
					PrimeImplicantsTabel[k][l] = 1;
		}
		// A column summing to 1 is covered by a single row. That row is checked, and each column it
		// covers is set to 2.
		for(int k=0;k<numPrimeImplicants;k++){
			int sum=0;
			for(int l=0;l<Implicants.getDim();l++){
				sum += PrimeImplicantsTabel[l][k];
			}
			if(sum==1){
				// sum==1 means exactly one cell holds 1 and the rest hold 0, so this search always
				// finds m before the loop ends.
				int m=0;
				for(m=0;m<Implicants.getDim();m++){
					if(PrimeImplicantsTabel[m][k]==1){
						Implicants.getMinterm(m).Checked = true;
						break;
					}
				}
				for(int n=0;n<numPrimeImplicants;n++){
					if(PrimeImplicantsTabel[m][n]==1){
						PrimeImplicantsTabel[m][n]=2;	
						for(int p=0;p<Implicants.getDim();p++){
							if(PrimeImplicantsTabel[p][n] == 1)
								PrimeImplicantsTabel[p][n] = 2;
						}
					}
				}
			}
		}
		
		// Rows picked above come first, joined by '+' whenever text already ends in ')'; two
		// picked rows give MIN = (a)+(b).
		String text = "MIN = ";
		for(int k=0;k<Implicants.getDim();k++)
			if(Implicants.getMinterm(k).Checked) text += (text.endsWith(")")?"+":"")+"("+Implicants.getMinterm(k).toKDNF()+")";
		// Marking every column the added row covers as 2 keeps later rows from adding them again.
		for(int k=0;k<Implicants.getDim();k++){
			if(!Implicants.getMinterm(k).Checked)
				for(int l=0;l<numPrimeImplicants;l++){
					if(PrimeImplicantsTabel[k][l]==1){
						// Once this row's columns are set to 2 the row has no 1 left, so each
						// unchecked row is added at most once.
						text += (text.endsWith(")")?"+ ":"")+"(("+Implicants.getMinterm(k).toKDNF()+"))";
						for(int n=0;n<numPrimeImplicants;n++)
							if(PrimeImplicantsTabel[k][n]==1)
								for(int m=0;m<Implicants.getDim();m++)
									if(PrimeImplicantsTabel[m][n]==1) PrimeImplicantsTabel[m][n]=2;
					}
				}
		}
		output.setText(text);
	}
	/**
	 * Collects the distinct decimal numbers in the comma-separated names of Implicants and sorts
	 * them ascending; names "0,1" and "1,3" give [0,1,3]. Each new number rebuilds num one slot
	 * longer, and a segment that is not an integer makes parseInt throw NumberFormatException.
	 */
	void createPrimeImplicants(){
		numPrimeImplicants=0;
		
		String str="";
		int num[] = new int[numPrimeImplicants];
		int temp[] = new int[numPrimeImplicants];
		for(int l=0;l<Implicants.getDim();l++){
			String Name = Implicants.getMinterm(l).getName();
			// Running k one past the end lets the last segment, which has no trailing comma, be
			// parsed too.
			for(int k=0;k<Name.length()+1;k++){
				if(k<Name.length()&&Name.charAt(k)!=',')
					str += Name.charAt(k);
				else if(str.length()>0){
					boolean isNew = true;
					int number = Integer.parseInt(str);
					for(int m=0;m<numPrimeImplicants;m++){
						if(number==num[m]) isNew=false;
					}
					if(isNew){
						temp = new int[numPrimeImplicants];
						for(int j=0;j<numPrimeImplicants;j++) temp[j]=num[j];
						numPrimeImplicants++;
						num = new int[numPrimeImplicants];
						for(int j=0;j<numPrimeImplicants-1;j++) 	num[j] = temp[j];
						num[numPrimeImplicants-1] = number;
					}
					str = "";
				}
			}
		}
		// Exchange sort: after pass k, num[k] holds the smallest remaining value.
		for(int k=0;k<numPrimeImplicants;k++){
			for(int l=k+1;l<numPrimeImplicants;l++){
				if(num[l]<num[k]){
					int swap = num[k];
					num[k] = num[l];
					num[l] = swap;
				}
			}
		}
		PrimeImplicants = num;
	}
	public int getDim(){
		return Dim;
	}
	public QMCTab getImplicants(){
		return Implicants;
	}
	public QMCTab getQMCTab(int num){
		// Out-of-range indexes return null rather than throwing.
		if(num>=0&&num<Dim) return qmctabels[num];
		else return null;
	}
	void increaseDim(){
		QMCTab[] qmctemp = qmctabels;
		
		Dim++;
		
		qmctabels = new QMCTab[Dim];
		for(int k=0;k<Dim-1;k++){
			qmctabels[k] = qmctemp[k];
		}
		// Placeholder slot; addQMCTab overwrites it right away.
		qmctabels[Dim-1]=new QMCTab("");
	}
	/**
	 * Splits superStr on commas and compares each segment char by char with the decimal form of
	 * Num, so only a whole-segment match counts: "1,13" contains 13 and 1 but not 3.
	 */
	public boolean isContained(String superStr,int Num){
		int i=0;
		int matches=0;
		String subStr = String.valueOf(Num);
		String str = "";
		for(i=0;i<superStr.length()+1;i++){
			if(i<superStr.length()&&superStr.charAt(i)!=',')
				str += superStr.charAt(i);
			else{
				if(subStr.length()==str.length()){
					matches=0;
					for(int k=0;k<str.length();k++){
						if(str.charAt(k)==subStr.charAt(k)) matches++;
					}
					if(matches==str.length()) return true;
					else str="";
				}else str = "";
			}
		}
		return false;
	}
	public void optimize(){
		// d records Dim before each step; the loop stops after the first step that appends no
		// table, since optimizeStep adds one only when some pair merged.
		int d=0;
		do{
			d = Dim;
			optimizeStep();
		}	while(Dim>d);
		optimizeStep();
		
		// Terms never checked in any table could not be merged further; they are copied into a
		// fresh table.
		Implicants = new QMCTab("");
		for(int k=0;k<Dim;k++)
			for(int l=0;l<qmctabels[k].getDim();l++)
				if(!qmctabels[k].getMinterm(l).Checked)
					Implicants.addMinterm(new Minterm(qmctabels[k].getMinterm(l)));
		this.classifyPrimeImplicants();
	}
	/**
	 * Works only on the last table. Each term is tried against later terms with one position
	 * starred. On a match, both terms are checked and the merged term, named from both names, goes
	 * into a new table.
	 */
	public void optimizeStep(){
		Minterm minterm,minSim;
		QMCTab qmctab = new QMCTab("");
		// order groups the terms by ascending count of ones; the k3 loop below relies on this,
		// stopping at the first later term with two or more extra ones because every term after it
		// has at least as many.
		qmctabels[Dim-1].eraseCopies();
		qmctabels[Dim-1].order();
		qmctabels[Dim-1].orderMintermName();
		for(int k1=0;k1<qmctabels[Dim-1].getDim()-1;k1++){	
			for(int k2=0;k2<qmctabels[Dim-1].getMintermLength();k2++){
				// Positions whose value is 2 are skipped.
				if(qmctabels[Dim-1].getMinterm(k1).getValue(k2)!=2){
					
					minterm = new Minterm(qmctabels[Dim-1].getMinterm(k1));
					minterm.setToStar(k2);
					for(int k3=1;(k1+k3<qmctabels[Dim-1].getDim())&&(qmctabels[Dim-1].getMinterm(k1).numOfOne()+1>=qmctabels[Dim-1].getMinterm(k1+k3).numOfOne());k3++){
						minSim = new Minterm(qmctabels[Dim-1].getMinterm(k1+k3));
						minSim.setToStar(k2);
						if(minterm.isEqual(minSim)){
							qmctabels[this.Dim-1].getMinterm(k1).Checked = true;
							qmctabels[Dim-1].getMinterm(k1+k3).Checked = true;
							minterm.setName(qmctabels[Dim-1].getMinterm(k1).getName()+","+qmctabels[Dim-1].getMinterm(k1+k3).getName());
							qmctab.addMinterm(minterm);
							// Only the first matching later term is merged for a given term and
							// position.
							break;
						}
					}
				}
			}
		}
		if(qmctab.getDim()>0)  addQMCTab(qmctab);
	}
	/**
	 * Implicants is assigned only in optimize, so these calls need optimize to have run.
	 */
	public void removeImplicants(Dialog dialog){
		Implicants.remove(dialog);
	}
	public void removeImplicants(Frame frame){
		Implicants.remove(frame);
	}
	public void removeQMCTab(int num,Dialog dialog){
		if(num>=0&&num<Dim) qmctabels[num].remove(dialog);
	}
	public void removeQMCTab(int num,Frame frame){
		if(num>=0&&num<Dim) qmctabels[num].remove(frame);
	}
	public void showQMCTab(int num,Dialog dialog){
		if(num>=0&&num<Dim)qmctabels[num].show(dialog);
	}
	public void showQMCTab(int num,Frame frame){
		if(num>=0&&num<Dim)qmctabels[num].show(frame);
	}
	public void showImplicants(Dialog dialog){
		Implicants.show(dialog);
	}
	public void showImplicants(Frame frame){
		Implicants.show(frame);
	}
}
