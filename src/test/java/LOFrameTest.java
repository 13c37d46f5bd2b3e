/*
 * Before each test a fresh applet is initialised and its LOFrame is kept, and after each test
 * every window is disposed. Tests dispatch synthetic action, mouse and window events onto the
 * frame's own components, then read back label texts and output fields. A modal dialog blocks the
 * event thread, so the opening press is queued with pressLater while the test thread polls in
 * showing(). Later steps go through invokeAndWait so they run inside the dialog's loop, and an
 * empty invokeAndWait then waits for whatever the close queued.
 */
import static org.junit.Assert.*;

import java.awt.Component;
import java.awt.Container;
import java.awt.EventQueue;
import java.awt.Label;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.MouseEvent;
import java.awt.event.WindowEvent;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/**
 * What a user does with the window that LOApplet.init() opens, driven through its own listeners.
 */
public class LOFrameTest {

  LOFrame frame;

  @Before
  public void start() {
    LOApplet applet = new LOApplet();
    applet.init();
    frame = applet.loframe;
  }

  @After
  public void disposeAll() {
    // Window.getWindows() also returns windows left by earlier tests, so disposing all of them
    // keeps showing() and the next start() from seeing old ones.
    for (Window w : Window.getWindows())
      w.dispose();
  }

  static void press(Object source) {
    ActionEvent event = new ActionEvent(source, ActionEvent.ACTION_PERFORMED, "");
    // Component and MenuComponent share no dispatchEvent supertype, so menu items such as
    // menuEditEditfunction need their own cast.
    if (source instanceof Component) ((Component) source).dispatchEvent(event);
    else ((java.awt.MenuComponent) source).dispatchEvent(event);
  }

  /** Presses source on the event thread, as a click does; a modal dialog it opens runs the events after it. */
  static void pressLater(Object source) {
    // invokeLater returns at once, so the test thread stays free even while the press blocks in a
    // modal dialog.
    EventQueue.invokeLater(() -> press(source));
  }

  /** Runs r on the event thread and waits for it, so that it runs inside a shown modal dialog's loop. */
  static void onEventThread(Runnable r) throws Exception {
    EventQueue.invokeAndWait(r);
  }

  static <T extends Window> T showing(Class<T> type) throws InterruptedException {
    // Polls 500 times with 10 ms sleeps, which is about five seconds, before failing.
    for (int i = 0; i < 500; i++) {
      for (Window w : Window.getWindows())
        if (type.isInstance(w) && w.isShowing()) return type.cast(w);
      Thread.sleep(10);
    }
    throw new AssertionError(type.getName() + " was not shown");
  }

  void click(int row) {
    // Column 0 of a row holds its output value, and a single MOUSE_CLICKED with clickCount 1 is
    // what moves it on.
    Label value = frame.logictabel.Labels[row][0];
    value.dispatchEvent(new MouseEvent(value, MouseEvent.MOUSE_CLICKED, 0, 0, 1, 1, 1, false));
  }

  static List<String> labelTexts(Container container) {
    List<String> texts = new ArrayList<>();
    // Only direct children are scanned, so labels inside nested containers are not returned.
    for (Component c : container.getComponents())
      if (c instanceof Label) texts.add(((Label) c).getText());
    return texts;
  }

  String values() {
    String s = "";
    // getDim().height is the row count, so the result is one character per row, for example
    // "10000000" after row 0 is set.
    for (int i = 0; i < frame.logictabel.getDim().height; i++)
      s += frame.logictabel.Labels[i][0].getText();
    return s;
  }

  @Test
  public void startShowsAnEmptyThreeInputTable() {
    assertTrue(frame.isShowing());
    assertEquals("Logic Optimizer v 0.2", frame.getTitle());
    assertEquals("00000000", values());
    assertTrue(labelTexts(frame).containsAll(List.of("X2", "X1", "X0", "7", "Y1")));
    assertEquals("Y1 = 0", frame.output.getText());
    assertEquals("-", frame.output2.getText());
    assertFalse(frame.buttonShowTabels.isEnabled());
  }

  @Test
  public void clickCyclesAValueAndTheDnfFollows() {
    click(0);
    assertEquals("10000000", values());
    assertEquals("Y1 = (!X2*!X1*!X0)", frame.output.getText());
    click(0);
    assertEquals("*0000000", values());
    assertEquals("Y1 = 0", frame.output.getText());
    // A third click brings row 0 back to 0, so a value cycles 0, 1, *, and a "*" row adds nothing
    // to the DNF.
    click(0);
    click(3);
    click(5);
    click(6);
    assertEquals("00010110", values());
    // Row 3 is binary 011, which gives X2=0, X1=1, X0=1 and so the term (!X2*X1*X0), and rows 5
    // and 6 follow the same way.
    assertEquals("Y1 = (!X2*X1*X0)+(X2*!X1*X0)+(X2*X1*!X0)", frame.output.getText());
  }

  @Test(timeout = 20000)
  public void editFunctionReplacesTheTableAndTakesOffTheImplicants() throws Exception {
    click(1);
    press(frame.buttonOptimize);
    // "Group" appears only once an implicant table is on the frame, which lets the assertion after
    // OK show that editing removed it.
    assertTrue(labelTexts(frame).contains("Group"));
    pressLater(frame.menuEditEditfunction);
    showing(LOSetFunction.class);
    frame.losetfunction.textField1.setText("F");
    frame.losetfunction.choice1.select("2");
    onEventThread(() -> press(frame.losetfunction.buttonOK));
    onEventThread(() -> {});
    // Two inputs give four rows, all reset to 0, and the highest row label becomes "3".
    assertEquals("0000", values());
    assertEquals("F = 0", frame.output.getText());
    assertEquals("-", frame.output2.getText());
    List<String> texts = labelTexts(frame);
    assertFalse(texts.contains("Group"));
    assertFalse(texts.contains("X2"));
    assertTrue(texts.containsAll(List.of("F", "X1", "X0", "3")));
  }

  @Test(timeout = 20000)
  public void cancelAndCloseBoxKeepTheFunction() throws Exception {
    click(2);
    pressLater(frame.menuEditEditfunction);
    showing(LOSetFunction.class);
    // Choosing 1 input and then cancelling must leave the 8-row table and its row 2 untouched.
    frame.losetfunction.choice1.select("1");
    onEventThread(() -> press(frame.losetfunction.buttonCancel));
    onEventThread(() -> {});
    pressLater(frame.menuEditEditfunction);
    showing(LOSetFunction.class);
    onEventThread(() -> frame.losetfunction.dispatchEvent(new WindowEvent(frame.losetfunction, WindowEvent.WINDOW_CLOSING)));
    onEventThread(() -> {});
    assertEquals("00100000", values());
    assertEquals("Y1 = (!X2*X1*!X0)", frame.output.getText());
  }

  @Test(timeout = 20000)
  public void optimizeShowsTheMinimalFormAndTheImplicants() {
    click(3);
    click(4);
    click(5);
    press(frame.buttonOptimize);
    // Rows 4 (100) and 5 (101) differ only in X0 and merge into X2*!X1, shown as "4,5". Row 3
    // (011) has no 1-row one bit away, so it stays a full minterm.
    assertEquals("MIN = (!X2*X1*X0)+(X2*!X1)", frame.output2.getText());
    assertTrue(labelTexts(frame).containsAll(List.of("Group", "3", "4,5")));
    assertTrue(frame.buttonShowTabels.isEnabled());
  }

  @Test(timeout = 20000)
  public void showTabelsShowsEveryTableUntilClosed() throws Exception {
    click(3);
    click(4);
    click(5);
    press(frame.buttonOptimize);
    pressLater(frame.buttonShowTabels);
    TabelsDialog dialog = showing(TabelsDialog.class);
    List<String> texts = labelTexts(dialog);
    // Two "Group" headers mean two tables: the starting minterms and one table of merged terms.
    assertEquals(2, texts.stream().filter("Group"::equals).count());
    assertTrue(texts.containsAll(List.of("3", "4", "5", "4,5", "*")));
    onEventThread(() -> dialog.dispatchEvent(new WindowEvent(dialog, WindowEvent.WINDOW_CLOSING)));
    onEventThread(() -> {});
    assertFalse(dialog.isDisplayable());
    // close() takes the tables off the dialog, so once it is disposed no label is left in it.
    assertTrue(labelTexts(dialog).isEmpty());
  }

  @Test(timeout = 20000)
  public void aboutShowsNameAndVersion() throws Exception {
    pressLater(frame.menuInfoAbout);
    AboutDialog dialog = showing(AboutDialog.class);
    assertEquals("Logic Optimizer v 0.2", dialog.label1.getText());
    onEventThread(() -> press(dialog.buttonOK));
    onEventThread(() -> {});
    assertFalse(dialog.isDisplayable());
  }

  @Test
  public void quitAndCloseBoxCloseTheWindow() {
    press(frame.menuFileQuit);
    assertFalse(frame.isDisplayable());
    // After Quit a second applet is started, so the close box is tried on a new frame.
    start();
    frame.dispatchEvent(new WindowEvent(frame, WindowEvent.WINDOW_CLOSING));
    assertFalse(frame.isDisplayable());
    // Windows from both applets must be gone, so neither path may leave a window displayable.
    for (Window w : Window.getWindows())
      assertFalse(w.isDisplayable());
  }
}
