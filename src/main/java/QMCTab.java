/*
 * Holds one table of Minterm terms, each mintermLength positions wide, and lays them out as an AWT
 * label grid through a cTabel. The constructors take a string, given directly or from
 * LogicFunction.toString, and turn each '1' at index k into a minterm for k named by its decimal
 * index. addMinterm, eraseCopies, eraseMinterm, order and swap change the array, while initTabel,
 * run again by show, rebuilds the grid text from the current terms.
 */
import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Frame;
import java.awt.Point;

public class QMCTab {
	/**
	 * Dim is the number of slots and the length of minterm; setDim, increaseDim and eraseMinterm
	 * keep them equal.
	 */
	int Dim;
	int mintermLength;
	Minterm[] minterm;
	cTabel ctabel;
	public QMCTab(String str){
		int num=0;
		int k;
		int actualk=0;
		
		// k is advanced inside charAt, so k-1 is the index just read; mintermLength becomes the
		// longest decToBin length among the '1' indexes.
		for(k=0;k<str.length();){
			if(str.charAt(k++)=='1'){
				num++;
				if(LogicFunction.decToBin(k-1).length()>mintermLength) mintermLength = LogicFunction.decToBin(k-1).length();
			}
		}
		// For a string with no '1', setDim ignores 0, leaving Dim 0 and minterm null;
		// increaseDim's copy loop then runs zero times, so addMinterm still works.
		setDim(num);
		for(k=0;k<str.length();k++){
			if(str.charAt(k)=='1'){ 
				minterm[actualk] = new Minterm(k,mintermLength);
				minterm[actualk].setName(String.valueOf(k));
				actualk++;
			}
		}
		ctabel = new cTabel(2,4);
		initTabel();
	}
	public QMCTab(LogicFunction logicfunction){
		int num=0;
		int k;
		int actualk=0;
		// Width starts at the function's input count and widens only if an index's decToBin is
		// longer.
		mintermLength = logicfunction.getInputs();
		String str = logicfunction.toString();
		for(k=0;k<str.length();k++){
			if(str.charAt(k)=='1'){
				num++;
				if(LogicFunction.decToBin(k).length()>mintermLength) mintermLength = LogicFunction.decToBin(k).length();
			}
		}
		setDim(num);
		for(k=0;k<str.length();k++){
			if(str.charAt(k)=='1'){
				minterm[actualk] = new Minterm(k,mintermLength);
				minterm[actualk].setName(String.valueOf(k));
				actualk++;
			}
		}
		ctabel = new cTabel(2,4);
		initTabel();
	}
	public void addMinterm(Minterm mt){
		increaseDim();
		while(mt.getDim()>mintermLength){
			increaseMintermLength();
		}
		minterm[Dim-1] = mt;
	}
	public void eraseCopies(){
		for(int k1=0;k1<Dim;k1++){
			for(int k2=k1+1;k2<Dim;k2++){
				if(minterm[k1].isEqual(minterm[k2])){ 
					// k2 is stepped back so the term that shifts into slot k2 is compared too;
					// three equal terms leave only the first.
					eraseMinterm(k2--);
				}
			}
		}
	}
	public void eraseMinterm(int num){
		if(num<0||num>=Dim) return;
		Minterm[] TempMinterm = minterm;
		Dim--;
		minterm = new Minterm[Dim];
		for(int k=0;k<num;k++){
			minterm[k] = TempMinterm[k];
		}
		for(int k=num;k<Dim;k++){
			minterm[k] = TempMinterm[k+1];
		}
	}
	public int getDim(){
		return Dim;
	}
	void initTabel(){
		int[][][] size = {
				{{72,18},{24,18},{48,18},{24,18}},
				{{72,18},{24,18},{48,18},{24,18}}
		};
		int[][][] dim = {
				{{1,1},{1,0},{1,1},{1,1}},
				{{0,1},{0,0},{0,1},{0,1}}
		};
		// Each block entry is {rows, columns}: the header spans mintermLength columns for the X
		// labels, and each body block has one row per term.
		dim[0][1][1] = mintermLength;
		dim[1][0][0] = getDim();
		dim[1][1][0] = getDim();
		dim[1][1][1] = mintermLength;
		dim[1][2][0] = getDim();
		dim[1][3][0] = getDim();
		
		
		Font[][] font = {
				{new Font("Dialog",Font.BOLD,14),new Font("Dialog",Font.BOLD,14),new Font("Dialog",Font.BOLD,14),new Font("Dialog",Font.BOLD,14)},
				{new Font("Dialog",Font.BOLD,10),new Font("Dialog",Font.PLAIN,14),new Font("Dialog",Font.PLAIN,14),new Font("Dialog",Font.PLAIN,14)}
		};
		String str = "N ";
		// Labels run from X(mintermLength-1) down to X0, so a width of 3 gives X2 X1 X0.
		for(int k=0;k<mintermLength;k++) str += "X"+(mintermLength-1-k)+" ";
		str += "Group . ";
		for(int k=0;k<getDim();k++){
			// Entries in str are separated by spaces, so spaces in a name become '-' and it stays
			// one entry; each row then lists the bits, the count of ones and x or . for Checked.
			str += getMinterm(k).getName().replace(' ','-')+" ";
			String bin = getMinterm(k).toString();
			for(int l=0;l<bin.length();l++) str += bin.charAt(l)+" ";
			str += getMinterm(k).numOfOne()+" ";
			if(getMinterm(k).Checked) str+= "x ";
			else str+= ". ";
		}
		ctabel.setGap(10,10);
		ctabel.setTabelSize(size);
		ctabel.setTabelDim(dim);
		ctabel.setTabelFont(font);
		ctabel.setTabelText(str);
	}
	public Minterm getMinterm(int num){
		if(num>=0&&num<Dim) return minterm[num];
		else return null;
	}
	public int getMintermLength(){
		return mintermLength;
	}
	
	public Point getTabelPos(){
		return ctabel.getPos();
	}
	public Dimension getDimension(){
		Dimension d = new Dimension();
		// Matches the cell sizes in initTabel: an 18-pixel header, 18 per term and a 10-pixel
		// margin; width adds 72 for the name, 24 per bit plus 24 for the check column, 48 and 30.
		// Dim 3 and width 4 give 82 by 270.
		d.height = 18+18*Dim+10;
		d.width = 72 + 24*(mintermLength+1)+48+30;
		return d;
	}
	void increaseDim(){
		Minterm[] TempMinterm = minterm;
		Dim++;
		minterm = new Minterm[Dim];
		for(int k=0;k<Dim-1;k++){
			minterm[k] = TempMinterm[k];
		}
		// Placeholder that addMinterm replaces.
		minterm[Dim-1] = new Minterm("");
	}
	public void increaseMintermLength(){
		int k;
		for(k=0;k<Dim;k++){
			minterm[k].increaseDim();
		}
		mintermLength++;
	}
	/**
	 * Moves terms with 0 ones to the front, then those with 1, and so on; the order within a group
	 * is not kept.
	 */
	public void order(){
		int numOfOne = 0;
		int numOfMinterm = 0;
		while(numOfMinterm<Dim){
			for(int k=numOfMinterm;k<Dim;k++){
				if(minterm[k].numOfOne()==numOfOne){
					swap(numOfMinterm,k);
					numOfMinterm++;
				}
			}
			numOfOne++;
		}
	}
	public void orderMintermName(){
		for(int k=0;k<Dim;k++) minterm[k].orderName();
	}
	public void remove(Dialog dialog){
		ctabel.remove(dialog);
	}
	public void remove(Frame frame){
		ctabel.remove(frame);
	}
	public void resetAll(){
		for(int k=0;k<Dim;k++) minterm[k].resetAll();
	}
	public void setDim(int num){
		if(num>0){
			Dim = num;
			minterm = new Minterm[num];
		}
	}
	public void setPos(int x,int y){
		ctabel.setPos(x, y);
	}
	/**
	 * initTabel runs first, so the grid shows the current names and Checked flags.
	 */
	public void show(Dialog dialog){
		initTabel();
		ctabel.show(dialog);
	}
	public void show(Frame frame){
		initTabel();
		ctabel.show(frame);
	}
	public void swap(int mt1,int mt2){
		if(mt1>=0&&mt2>=0&&mt1<Dim&&mt2<Dim&&mt1!=mt2){
			// Both slots receive new Minterm objects built from the old ones, so references taken
			// before the swap no longer point into the table.
			Minterm temp = new Minterm(minterm[mt1]);
			minterm[mt1] = new Minterm(minterm[mt2]);
			minterm[mt2] = new Minterm(temp);
		}
	}
}
