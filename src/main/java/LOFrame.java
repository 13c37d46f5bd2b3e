/*
 * Main window of the logic optimizer, laid out with absolute bounds. It holds one current
 * LogicFunction, shown as an editable LogicTabel that is given the output area for its DNF text.
 * The Edit menu replaces the function through the LOSetFunction dialog. Optimize builds a
 * QMCSystem on the function, hands it output2 and adds its implicants to the frame, and Show
 * Tabels opens a TabelsDialog on that same QMCSystem. The implicantsShown flag records whether
 * implicants are on screen, so a new run or a new function first takes the old ones off.
 */
import java.awt.Button;
import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Insets;
import java.awt.Label;
import java.awt.Menu;
import java.awt.MenuBar;
import java.awt.MenuItem;
import java.awt.TextArea;

public class LOFrame extends Frame {

  LOSetFunction losetfunction;
  LogicTabel logictabel;
  LogicFunction logicfunction;
  QMCSystem qmcsystem;

  protected LOApplet app;

  static class SymWindow extends java.awt.event.WindowAdapter {
    private LOFrame owner;

    public void windowClosing(java.awt.event.WindowEvent event) {
      Object object = event.getSource();
      if (object == owner)
        this.owner.LOFrame_WindowClosing(event);
    }

    SymWindow(LOFrame aOwner) {
      owner = aOwner;
    }


  }

  class SymAction implements java.awt.event.ActionListener
  {
    public void actionPerformed(java.awt.event.ActionEvent event)
    {
      Object object = event.getSource();
      // Sources are compared by identity with each menu item and button; an event from any other
      // source is ignored.
      if (object == menuFileQuit)
        menuFileQuit_ActionPerformed(event);
      else if (object == menuInfoAbout)
          menuInfoAbout_ActionPerformed(event);
      else if (object == menuEditEditfunction)
            menuEditEditfunction_ActionPerformed(event);
      else if (object == buttonOptimize)
                    buttonOptimize_ActionPerformed(event);
            else if (object == buttonShowTabels)
                    buttonShowTabels_ActionPerformed(event);
    }
  }

  /**
   * Only if the dialog reports OK is a new function built from its name field and its selected
   * input count, with a new table swapped in for it.
   */
  public void setLogicFunction() {
    waitCursor();

    // Cleared before showing so that an OK from an earlier use of the dialog does not count; the
    // fields are read as soon as setVisible returns.
    losetfunction.okPressed=false;
    losetfunction.setVisible(true);
    if(losetfunction.okPressed) {
      logicfunction = new LogicFunction(
        losetfunction.textField1.getText(),
        Integer.parseInt(losetfunction.choice1.getSelectedItem()));

      // The old table's components must come off the frame before the reference is replaced, or
      // they would stay on screen with nothing left to remove them.
      logictabel.removeAll(this);
      logictabel = new LogicTabel(logicfunction, output);
      logictabel.setPos(15,100);
      logictabel.showAll(this);

      output.setText(logicfunction.toKDNF());
      // An earlier optimized result does not belong to the new function, so it is reset to a dash.
      output2.setText("-");
    }
    // Runs even when the dialog was cancelled, so opening the dialog always clears any shown
    // implicants.
    if(implicantsShown) {
      qmcsystem.removeImplicants(this);
      implicantsShown = false;
    }

    defaultCursor();
  }

  static class SymMouse extends java.awt.event.MouseAdapter
  {
    private LOFrame owner;

    public void mouseClicked(java.awt.event.MouseEvent event)
    {
      event.getSource();
    }

    SymMouse(LOFrame aOwner)
    {
      owner = aOwner;
    }
  }

  /**
   * After disposing, the applet's stop is called, which hides its frame if that frame is visible.
   */
  public void close() {
    dispose();
    app.stop();
  }

  public LOFrame() {
    // Every component gets fixed coordinates relative to the frame's outer corner; addNotify later
    // shifts them inside the insets. The frame stays hidden here.
    setLayout(null);
    setVisible(false);
    setSize(586,518);
    buttonOptimize = new Button();
    buttonOptimize.setLabel("Optimize!");
    buttonOptimize.setBounds(264,276,84,24);
    add(buttonOptimize);
    label2 = new java.awt.Label("Please edit your logic function by clicking on the values:",Label.CENTER);
    label2.setBounds(0,0,312,36);
    add(label2);
    label3 = new java.awt.Label("Disjunctive Normal Form:",Label.CENTER);
    label3.setBounds(264,84,312,24);
    label3.setBackground(Color.pink);
    add(label3);
    output = new java.awt.TextArea("",0,0,TextArea.SCROLLBARS_VERTICAL_ONLY);
    output.setEditable(false);
    output.setText("Y1 = 0");
    output.setBounds(264,108,312,58);
    add(output);
    label1 = new java.awt.Label("Optimized Form (Quine-McCluskey):",Label.CENTER);
    label1.setBounds(264,192,312,24);
    label1.setBackground(Color.pink);
    add(label1);
    output2 = new java.awt.TextArea("",0,0,TextArea.SCROLLBARS_VERTICAL_ONLY);
    output2.setEditable(false);
    output2.setText("-");
    output2.setBounds(264,216,312,60);
    add(output2);
    buttonShowTabels = new Button();
    buttonShowTabels.setLabel("Show Tabels");
    buttonShowTabels.setBounds(348,276,84,24);
    add(buttonShowTabels);
    // Stays disabled until an optimization has created qmcsystem, which the Show Tabels handler
    // uses.
    buttonShowTabels.setEnabled(false);
    label4 = new java.awt.Label("Prime implicants:",Label.CENTER);
    label4.setBounds(264,324,312,31);
    label4.setBackground(Color.pink);
    add(label4);
    setTitle("Logic Optimizer v 0.2");
    menuBar1 = new MenuBar();
    menuFile = new Menu("File");
    menuFileQuit = new MenuItem("Quit");
    menuFile.add(menuFileQuit);
    menuBar1.add(menuFile);
    menuEdit = new Menu("Edit");
    menuEditEditfunction = new MenuItem("Edit Logic Function");
    menuEdit.add(menuEditEditfunction);
    menuBar1.add(menuEdit);
    menuInfo = new Menu("?");
    menuInfoAbout = new MenuItem("About Logic Optimizer");
    menuInfo.add(menuInfoAbout);
    menuBar1.add(menuInfo);
    setMenuBar(menuBar1);

    losetfunction = new LOSetFunction(this,true);
    // A three-input function named Y1 starts with all eight outputs false, since setInputs resets
    // every value.
    logicfunction = new LogicFunction("Y1",3);
    // The table is given output so that edits to its cells can rewrite the DNF text.
    logictabel = new LogicTabel(logicfunction, output);
    logictabel.setPos(10,50);
    logictabel.showAll(this);

    SymWindow aSymWindow = new SymWindow(this);
    this.addWindowListener(aSymWindow);
    SymAction lSymAction = new SymAction();
    menuFileQuit.addActionListener(lSymAction);
    menuInfoAbout.addActionListener(lSymAction);
    menuEditEditfunction.addActionListener(lSymAction);
    buttonOptimize.addActionListener(lSymAction);
    buttonShowTabels.addActionListener(lSymAction);
  }

  java.awt.Button buttonOptimize;
  java.awt.Label label2;
  java.awt.Label label3;
  java.awt.TextArea output;
  java.awt.Label label1;
  java.awt.TextArea output2;
  java.awt.Button buttonShowTabels;
  java.awt.Label label4;
  java.awt.MenuBar menuBar1;
  java.awt.Menu menuFile;
  java.awt.MenuItem menuFileQuit;
  java.awt.Menu menuEdit;
  java.awt.MenuItem menuEditEditfunction;
  java.awt.Menu menuInfo;
  java.awt.MenuItem menuInfoAbout;

  public LOFrame(LOApplet loapplet, String Title) {
    this();
    setTitle(Title);
    setVisible(true);
    // The applet is kept so that close can stop it.
    app=loapplet;
  }

  public void setVisible(boolean f) {
    // Every showing puts the frame back at 50,50, whatever its earlier location.
    if (f) setLocation(50, 50);
    super.setVisible(f);
  }

  static public void main(String args[]) {
  }

  public void addNotify() {
    // Record the size of the window prior to calling parents addNotify.
    Dimension d = getSize();

    super.addNotify();

    // The flag keeps a later addNotify, such as when a disposed frame is shown again, from
    // shifting the components a second time.
    if (fComponentsAdjusted)
      return;
    // Adjust components according to the insets
    moveInsideInsets(this, d);
    fComponentsAdjusted = true;
  }

  // Used for addNotify check.
  boolean fComponentsAdjusted = false;

  /**
   * For a window whose peer has just been made, as in addNotify: grows it from its size d by the
   * insets and moves every component inside them.
   */
  static void moveInsideInsets(Container container, Dimension d) {
    // Example: with insets of 23 at the top and 4 on the other sides, a 586 by 518 frame becomes
    // 594 by 545, and the Optimize button moves from 264,276 to 268,299.
    Insets insets = container.getInsets();
    container.setSize(insets.left + insets.right + d.width, insets.top + insets.bottom + d.height);
    Component components[] = container.getComponents();
    for (int i = 0; i < components.length; i++)
      components[i].setLocation(components[i].getX() + insets.left, components[i].getY() + insets.top);
  }

  void LOFrame_WindowClosing(java.awt.event.WindowEvent event) {
    close();
  }

  void menuFileQuit_ActionPerformed(java.awt.event.ActionEvent event) {
    close();
  }

  void menuInfoAbout_ActionPerformed(java.awt.event.ActionEvent event) {
    // show about dialog here
    new AboutDialog(app, this, getTitle(), true).setVisible(true);
  }

  void menuEditEditfunction_ActionPerformed(java.awt.event.ActionEvent event) {
    // show edit logic function dialog here
    setLogicFunction();
  }

  void buttonOptimize_ActionPerformed(java.awt.event.ActionEvent event) {
    // Perfom QMC Optimization here
    waitCursor();

    // Implicants from the previous run are taken off the frame first so that runs don't pile up on
    // screen.
    if(implicantsShown) {
      qmcsystem.removeImplicants(this);
      implicantsShown = false;
    }

    // A fresh QMCSystem is built on a QMCTab of the current function for each run.
    qmcsystem = new QMCSystem(new QMCTab(logicfunction), output2);
    qmcsystem.optimize();

    qmcsystem.getImplicants().setPos(264,405);
    qmcsystem.showImplicants(this);
    implicantsShown = true;
    // From here on qmcsystem is non-null, so the tables dialog can be opened.
    buttonShowTabels.setEnabled(true);

    defaultCursor();
  }

  /**
   * True while qmcsystem's implicants are added to this frame.
   */
  boolean implicantsShown = false;

  /**
   * Opens on the qmcsystem of the latest optimization; the button that leads here is disabled
   * before the first one.
   */
  void buttonShowTabels_ActionPerformed(java.awt.event.ActionEvent event) {
    // show tabels here
    new TabelsDialog(qmcsystem, this, true).setVisible(true);
  }

  /**
   * Each child gets its own cursor, since a child's own cursor hides the frame's.
   */
  void waitCursor() {
    setCursor(Cursor.WAIT_CURSOR);
    label1.setCursor(new Cursor(Cursor.WAIT_CURSOR));
    label2.setCursor(new Cursor(Cursor.WAIT_CURSOR));
    label3.setCursor(new Cursor(Cursor.WAIT_CURSOR));
    label4.setCursor(new Cursor(Cursor.WAIT_CURSOR));
    output.setCursor(new Cursor(Cursor.WAIT_CURSOR));
    output2.setCursor(new Cursor(Cursor.WAIT_CURSOR));
  }

  void defaultCursor() {
    setCursor(Cursor.DEFAULT_CURSOR);
    label1.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
    label2.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
    label3.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
    label4.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
    // Text areas return to the text cursor, the other components to the default one.
    output.setCursor(new Cursor(Cursor.TEXT_CURSOR));
    output2.setCursor(new Cursor(Cursor.TEXT_CURSOR));
  }

}
