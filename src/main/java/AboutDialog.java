/*
 * Builds a fixed-size about box with one centred label holding app.getAppletInfo() and an OK
 * button; OK and the close box both dispose it.
 */
import java.awt.Button;
import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Label;

/**
 * Shows the program's name and version, as the applet reports them.
 */
public class AboutDialog extends Dialog {

  class SymAction implements java.awt.event.ActionListener
  {
    public void actionPerformed(java.awt.event.ActionEvent event)
    {
      dispose();
    }
  }

  class SymWindow extends java.awt.event.WindowAdapter {
    public void windowClosing(java.awt.event.WindowEvent event) {
      dispose();
    }
  }

  public AboutDialog(LOApplet app, Frame parent, String title, boolean modal) {
    super(parent, title, modal);
    setLayout(null);
    setSize(260, 100);
    label1 = new java.awt.Label(app.getAppletInfo(),Label.CENTER);
    label1.setBounds(10,10,240,36);
    add(label1);
    buttonOK = new Button("OK");
    buttonOK.setBounds(96,60,68,24);
    add(buttonOK);

    this.addWindowListener(new SymWindow());
    buttonOK.addActionListener(new SymAction());
  }

  public void addNotify() {
    // The size set in the constructor is read before super.addNotify() creates the native peer,
    // and is then handed to LOFrame.moveInsideInsets along with the dialog.
    Dimension d = getSize();
    super.addNotify();
    LOFrame.moveInsideInsets(this, d);
  }

  java.awt.Label label1;
  java.awt.Button buttonOK;

}
