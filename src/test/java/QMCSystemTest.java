/*
 * Builds a LogicFunction with the given rows set to true, runs QMCSystem on a QMCTab of it, and
 * returns what it wrote to a TextArea. Some tests pin exact output strings. The exhaustive test
 * parses each result with holds and checks it against the truth table at every row, so a wrong but
 * well-formed minimal form still fails.
 */
import static org.junit.Assert.*;

import java.awt.TextArea;

import org.junit.Test;

/**
 * The Quine-McCluskey rules, run as LOFrame.buttonOptimize_ActionPerformed runs them.
 */
public class QMCSystemTest {

  static String optimize(int inputs, int... ones) {
    LogicFunction logicfunction = new LogicFunction("Y1", inputs);
    for (int row : ones)
      logicfunction.setToTrue(row);
    return optimize(logicfunction);
  }

  static String optimize(LogicFunction logicfunction) {
    TextArea output = new TextArea();
    new QMCSystem(new QMCTab(logicfunction), output).optimize();
    return output.getText();
  }

  /** Reads "MIN = (X1*!X0)+ ((X2))" at one row; "()" has no literal and is always true. */
  static boolean holds(String min, int row) {
    // substring(6) drops "MIN = ". Spaces and brackets are then stripped, so " ((term))" reads
    // like any other term, and "+" separates terms.
    for (String term : min.substring(6).replaceAll("[ ()]", "").split("\\+")) {
      boolean value = true;
      for (String literal : term.isEmpty() ? new String[0] : term.split("\\*")) {
        boolean negated = literal.startsWith("!");
        // The digits after "X" or "!X" give the bit index; for example "!X1" at row 5 (101) reads
        // bit 1, which is 0, so the literal holds.
        int bit = (row >> Integer.parseInt(literal.substring(negated ? 2 : 1))) & 1;
        // A literal is true when the bit is set and it is not negated, or when the bit is clear
        // and it is negated.
        value &= (bit == 1) != negated;
      }
      if (value) return true;
    }
    return false;
  }

  @Test(timeout = 10000)
  public void aFirstTermWithMoreOnesIsMovedOutOfTheFirstSlot() {
    // Rows 3 (011) and 4 (100) differ in all three bits, so nothing merges and both stay full
    // minterms.
    assertEquals("MIN = (X2*!X1*!X0)+(!X2*X1*X0)", optimize(3, 3, 4));
  }

  @Test(timeout = 10000)
  public void aTermMergedThreeTimesKeepsOneCopy() {
    assertEquals("MIN = (!X2*!X1*!X0)+(!X2*X1*X0)+(!X3)", optimize(4, 0, 1, 2, 3, 4, 5, 6, 7, 8, 11));
  }

  @Test(timeout = 10000)
  public void eachTermIsAddedOnceAndOnlyWhenNeeded() {
    // Rows 1,3 merge to !X2*X0 and rows 2,6 to X1*!X0. The merge of 2,3 into !X2*X1 must be left
    // out because those rows are already covered.
    assertEquals("MIN = (!X2*X0)+(X1*!X0)", optimize(3, 1, 2, 3, 6));
    assertEquals("MIN = (!X2*!X1*X0)+(!X3*X2*X1)+ ((!X3*!X2*!X0))", optimize(4, 0, 1, 2, 6, 7, 9));
  }

  /** Every function of 1 to 3 inputs, and every seventh of 4, with at least one 1. */
  @Test(timeout = 60000)
  public void theMinimalFormEqualsTheFunction() {
    for (int inputs = 1; inputs <= 4; inputs++) {
      int rows = 1 << inputs;
      // Bit "row" of f is the output at that row, and starting at 1 skips the all-zero function.
      // For 4 inputs a step of 7 over 65535 masks tries about 9,400 functions.
      for (int f = 1; f < 1 << rows; f += inputs < 4 ? 1 : 7) {
        LogicFunction logicfunction = new LogicFunction("Y1", inputs);
        for (int row = 0; row < rows; row++)
          if ((f >> row & 1) == 1) logicfunction.setToTrue(row);
        String min = optimize(logicfunction);
        for (int row = 0; row < rows; row++)
          assertEquals(logicfunction + " " + min + " at row " + row, (f >> row & 1) == 1, holds(min, row));
      }
    }
  }
}
