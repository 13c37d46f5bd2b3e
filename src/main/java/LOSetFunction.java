/*
 * Builds a dialog with a name field, which starts as "Y1", and a choice of 1 to 4 inputs, which
 * starts at 3. OK and Cancel share one SymAction, and both only hide the dialog. Only a press on
 * OK sets okPressed, so the close box and Cancel leave it as it was. A caller reads the field and
 * the choice after the dialog is hidden.
 */
import java.awt.Button;
import java.awt.Choice;
import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Label;
import java.awt.TextField;

/**
 * Asks for the function's name and its number of inputs. LOFrame reuses this one dialog, so it is
 * hidden, never disposed, and okPressed tells whether OK closed it.
 */
public class LOSetFunction extends Dialog {

  boolean okPressed = false;

  class SymAction implements java.awt.event.ActionListener
  {
    public void actionPerformed(java.awt.event.ActionEvent event)
    {
      Object object = event.getSource();
      // The source is compared by identity with buttonOK, so Cancel and any other source skip the
      // flag and only hide the dialog.
      if (object == buttonOK)
        okPressed = true;
      setVisible(false);
    }
  }

  class SymWindow extends java.awt.event.WindowAdapter {
    public void windowClosing(java.awt.event.WindowEvent event) {
      setVisible(false);
    }
  }

  public LOSetFunction(Frame parent, boolean modal) {
    super(parent, "Edit Logic Function", modal);
    setLayout(null);
    setSize(260, 124);
    label1 = new java.awt.Label("Name of the function:",Label.LEFT);
    label1.setBounds(10,10,140,24);
    add(label1);
    textField1 = new TextField("Y1");
    textField1.setBounds(150,10,100,24);
    add(textField1);
    label2 = new java.awt.Label("Number of inputs:",Label.LEFT);
    label2.setBounds(10,44,140,24);
    add(label2);
    // 4 inputs are the most whose 16 rows fit the main window.
    choice1 = new Choice();
    // Each entry's text is its number, so a caller can parse getSelectedItem() straight into an
    // input count.
    for (int i = 1; i <= 4; i++)
      choice1.add("" + i);
    // Selects by item text, which here is the third entry, so it is the same as select(2).
    choice1.select("3");
    choice1.setBounds(150,44,100,24);
    add(choice1);
    buttonOK = new Button("OK");
    buttonOK.setBounds(56,88,68,24);
    add(buttonOK);
    buttonCancel = new Button("Cancel");
    buttonCancel.setBounds(136,88,68,24);
    add(buttonCancel);

    this.addWindowListener(new SymWindow());
    SymAction lSymAction = new SymAction();
    buttonOK.addActionListener(lSymAction);
    buttonCancel.addActionListener(lSymAction);
  }

  public void addNotify() {
    Dimension d = getSize();
    super.addNotify();
    LOFrame.moveInsideInsets(this, d);
  }

  java.awt.Label label1;
  java.awt.TextField textField1;
  java.awt.Label label2;
  java.awt.Choice choice1;
  java.awt.Button buttonOK;
  java.awt.Button buttonCancel;

}
