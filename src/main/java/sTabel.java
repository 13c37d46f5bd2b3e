/*
 * Adds a hover highlight to a Tabel's grid of labels: a label turns orange while the mouse is over
 * it and gets its earlier background back when the mouse leaves. addListener must be called once
 * the inherited Labels grid exists, and it registers this object on every label. Each
 * MouseListener callback then finds the label that fired by searching the grid by identity and
 * passes that label's row and column to a per-cell handler.
 */
import java.awt.Color;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;

public class sTabel extends Tabel implements MouseListener
{
	//-- Warna lama
	Color color;

	public void addListener()
	{
		for (int t = 0; t < Dim.height; t++)
                for (int l = 0; l < Dim.width; l++)
                    Labels[t][l].addMouseListener(this);
	}

	void Labels_MouseExited(MouseEvent e, int t, int l)
	{
        Labels[t][l].setBackground(color);
	}

	/**
	 * One saved color is shared by all labels, so restoring the right color depends on each exit
	 * following its own enter.
	 */
	void Labels_MouseEntered(MouseEvent e, int t, int l)
	{
        color = Labels[t][l].getBackground();
        Labels[t][l].setBackground(Color.orange);
	}

	void Labels_MouseClicked(MouseEvent e, int t, int l)
	{
	}

	void Labels_MouseReleased(MouseEvent e, int t, int l)
	{
	}

	void Labels_MousePressed(MouseEvent e, int t, int l)
	{
	}

	public void mouseReleased(MouseEvent e)
	{
		Object o = e.getSource();
		for (int t = 0; t < Dim.height; t++)
			for (int l = 0; l < Dim.width; l++)
				if (o == Labels[t][l])
					Labels_MouseReleased(e, t, l);
	}

	public void mousePressed(MouseEvent e)
	{
		Object o = e.getSource();
		for (int t = 0; t < Dim.height; t++)
			for (int l = 0; l < Dim.width; l++)
				if (o == Labels[t][l])
					Labels_MousePressed(e, t, l);
	}

	public void mouseExited(MouseEvent e)
	{
		Object o = e.getSource();
		for (int t = 0; t < Dim.height; t++)
			for (int l = 0; l < Dim.width; l++)
				if (o == Labels[t][l])
					Labels_MouseExited(e, t, l);
	}

	public void mouseEntered(MouseEvent e)
	{
		Object o = e.getSource();
		for (int t = 0; t < Dim.height; t++)
			for (int l = 0; l < Dim.width; l++)
				if (o == Labels[t][l])
					Labels_MouseEntered(e, t, l);
	}

	public void mouseClicked(MouseEvent e)
	{
		Object o = e.getSource();
		for (int t = 0; t < Dim.height; t++)
			for (int l = 0; l < Dim.width; l++)
				if (o == Labels[t][l])
					Labels_MouseClicked(e, t, l);
	}
}
