import java.awt.Button;
import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.Frame;

/**
 * Shows every table of an optimization side by side: the starting minterms, then each table of
 * merged terms. Closing takes them off again, so they can be shown once more.
 */
public class TabelsDialog extends Dialog {

  QMCSystem qmcsystem;

  class SymAction implements java.awt.event.ActionListener
  {
    public void actionPerformed(java.awt.event.ActionEvent event)
    {
      close();
    }
  }

  class SymWindow extends java.awt.event.WindowAdapter {
    public void windowClosing(java.awt.event.WindowEvent event) {
      close();
    }
  }

  /**
   * Each table is placed 10 pixels right of the one before, and the dialog is sized to hold them
   * all above the OK button.
   */
  public TabelsDialog(QMCSystem qmcsystem, Frame parent, boolean modal) {
    super(parent, "Tabels", modal);
    this.qmcsystem = qmcsystem;
    setLayout(null);
    int x = 10;
    int height = 0;
    for (int k = 0; k < qmcsystem.getDim(); k++) {
      Dimension d = qmcsystem.getQMCTab(k).getDimension();
      qmcsystem.getQMCTab(k).setPos(x,10);
      x += d.width + 10;
      height = Math.max(height, d.height);
    }
    setSize(x, height + 54);
    buttonOK = new Button("OK");
    buttonOK.setBounds(x/2 - 34,height + 20,68,24);
    add(buttonOK);
    for (int k = 0; k < qmcsystem.getDim(); k++)
      qmcsystem.showQMCTab(k, this);

    this.addWindowListener(new SymWindow());
    buttonOK.addActionListener(new SymAction());
  }

  public void addNotify() {
    Dimension d = getSize();
    super.addNotify();
    LOFrame.moveInsideInsets(this, d);
  }

  java.awt.Button buttonOK;

  public void close() {
    for (int k = 0; k < qmcsystem.getDim(); k++)
      qmcsystem.removeQMCTab(k, this);
    dispose();
  }

}
