/*
 * Editable truth table for a LogicFunction, drawn onto a Frame or a Dialog. A cTabel draws the
 * headers, row numbers and binary input columns, while the single column inherited from sTabel
 * shows each output as 0, 1 or *. Labels_MouseClicked advances one output and, if a TextArea was
 * given, rewrites it with the function's DNF. Callers set the position before showAll and call
 * removeAll on the same container to take every component away again.
 */
import java.awt.Cursor;
import java.awt.Dialog;
import java.awt.Font;
import java.awt.Frame;
import java.awt.Label;
import java.awt.TextArea;

public class LogicTabel extends sTabel {

  // 0= false
  // 1= true
  // 2= *

  Label labFuncName;

  public LogicTabel(LogicFunction logfun) {
    logicfunction = logfun;

    labFuncName = new Label(logicfunction.getName(), Label.CENTER);

    // A 2 by 2 grid of blocks, whose sizes init sets from the function.
    ctabel = new cTabel(2,2);
    init();
  }

  /**
   * This initializer runs before the constructor body, which replaces the empty function with the
   * given one.
   */
  LogicFunction logicfunction=new LogicFunction();
  cTabel ctabel;
  TextArea output;

  public LogicTabel(LogicFunction logfun, TextArea outp) {
    this(logfun);
    // Assigned only after this(logfun) has already run init, so the table is built without a
    // TextArea; the click handler checks it for null.
    output=outp;
  }

  public void init() {

    // Blocks: a 1 by 1 corner, a header row of Inputs cells, a column of Outputs row numbers and
    // an Outputs by Inputs block of bits.
    int dim[][][] = {
                          {{1,1},{1,logicfunction.getInputs()}},
                          {{logicfunction.getOutputs(),1},{logicfunction.getOutputs(),logicfunction.getInputs()}}
                    };

    Font tabfonts[][] =  {
                          {new Font("Dialog",Font.BOLD,14),new Font("Dialog",Font.BOLD,14)},
                          {new Font("Dialog",Font.BOLD,12),new Font("Dialog",Font.PLAIN,14)}
                    };

    // Cell texts in reading order, space separated; for 2 inputs this gives N X1 X0 0 0 0 1 0 1 2
    // 1 0 3 1 1.
    String tabtext="N ";
    for(int i = 0; i<logicfunction.getInputs();i++) {
      tabtext+="X"+(logicfunction.getInputs()-1-i)+" ";
    }
    for(int i = 0; i<logicfunction.getOutputs(); i++) {
      tabtext+=i+" ";
      String val=LogicFunction.decToBin(i);
      while(val.length()<logicfunction.getInputs()) {
        val = "0"+val;
      }
      for(int y = 0; y<val.length(); y++) {
        tabtext+=val.charAt(y)+" ";
      }
    }

    ctabel.setGap(10,10);
    ctabel.setTabelDim(dim);
    ctabel.setTabelFont(tabfonts);
    ctabel.setTabelText(tabtext);

    labFuncName.setFont(new Font("Dialog",Font.BOLD,14));

    // One column with one row per output, filled below from the current values.
    setDim(logicfunction.getOutputs(), 1);
    setFont(new Font("Dialog",Font.PLAIN,14));
    setCursor(new Cursor(Cursor.HAND_CURSOR));

    for (int i=0; i<getDim().height; i++) {
      // Any value other than 0 or 1 shows as *.
      String val = (logicfunction.getValue(i)==0)?"0":(logicfunction.getValue(i)==1)?"1":"*";
      setText(i,0,val);
    }
    addListener();
  }

  /**
   * t is the clicked row. Its value cycles 0 -> 1 -> * -> 0, then the column and the DNF text are
   * refreshed.
   */
  void Labels_MouseClicked(java.awt.event.MouseEvent event, int t, int l) {
    // Toggle Labels
    // 0= false
    // 1= true
    // 2= *

    switch (logicfunction.getValue(t)) {
      case 0: logicfunction.setToTrue(t); break;
      case 1: logicfunction.setToStar(t); break;
      case 2: logicfunction.setToFalse(t); break;
    }
    // Every row is redrawn, not only row t, and the DNF text is refreshed only when a TextArea was
    // given.
    for (int i=0; i<getDim().height; i++) {
      String val = (logicfunction.getValue(i)==0)?"0":(logicfunction.getValue(i)==1)?"1":"*";
      setText(i,0,val);
      if(output != null) output.setText(logicfunction.toKDNF());
    }
  }

  /**
   * The components are taken from frame, so it has to be the container that showAll used.
   */
  public void removeAll(Frame frame) {
    ctabel.remove(frame);
    frame.remove(labFuncName);
    remove(frame);
  }

  public void removeAll(Dialog dialog) {
    ctabel.remove(dialog);
    dialog.remove(labFuncName);
    remove(dialog);
  }

  public void setPos(int x, int y) {
    // Negative coordinates are ignored and nothing moves.
    if(x<0 || y<0) return;
    ctabel.Pos.setLocation(x,y);

    // Posx puts the name label to the right of the header table's last block, and Posy lines the
    // value column up with the first data row, below the header row and the gap; the column itself
    // starts 18 pixels right of the label.
    int Posx = (ctabel.getTab(0,ctabel.getDim().width-1).getDim().width+1)*
                ctabel.getTab(0,ctabel.getDim().width-1).getSize().width+
                ctabel.getTab(0,ctabel.getDim().width-1).getPos().x+
                ctabel.getGap().width;
    int Posy = y+ctabel.getTab(0,0).getSize().height+ctabel.getGap().height;

    labFuncName.setBounds(Posx,y,56,18);
    super.setPos(Posx+18,Posy);
  }

  public void showAll(Dialog dialog) {
    ctabel.show(dialog);
    dialog.add(labFuncName);
    show(dialog);
    // resize back and forth to force a repaint of the new components
    dialog.resize(dialog.size().width+1,dialog.size().height+1);
    dialog.resize(dialog.size().width-1,dialog.size().height-1);
  }

  public void showAll(Frame frame) {
    ctabel.show(frame);
    frame.add(labFuncName);
    show(frame);
    // resize back and forth to force a repaint of the new components
    frame.resize(frame.size().width+1,frame.size().height+1);
    frame.resize(frame.size().width-1,frame.size().height-1);
  }

}
