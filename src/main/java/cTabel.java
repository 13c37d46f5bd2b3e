/*
 * Arranges a grid of Tabel cells on an AWT Frame or Dialog. setDim builds the grid, and the
 * setTabel methods pass each cell its dimensions, sizes, fonts and text. setPos and setGap place
 * the grid's top-left corner and the spacing between cells. show lays out every cell through init
 * before showing it, so position and gap changes take effect at the next show. The getters hand
 * out the live Dim, Gap and Pos objects, so changing them changes the layout too.
 */
import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Frame;
import java.awt.Point;

public class cTabel
{
	/**
	 * Grid size: width counts columns (Lebar) and height counts rows (Tinggi).
	 */
	Dimension Dim = new Dimension(0, 0);
	Dimension Gap = new Dimension(0, 0);
	Point Pos = new Point(0, 0);
	Tabel[][] tabel;

	//-- Konstrukor
	public cTabel(int Tinggi, int Lebar)
	{
		setDim(Tinggi, Lebar);
	}

	public Dimension getDim()
	{
		return Dim;
	}

	public Dimension getGap()
	{
		return Gap;
	}

	public Point getPos()
	{
		return Pos;
	}

	/**
	 * Any row or column outside the grid gives null instead of an array exception.
	 */
	public Tabel getTab(int Tinggi, int Lebar)
		{
		if (Tinggi < 0 || Lebar < 0 || Tinggi >= Dim.height || Lebar >= Dim.width)
			return null;
		else
			return tabel[Tinggi][Lebar];
		}

	public void init()
		{
		int x = Pos.x, y = Pos.y;

		// Each row advances y by the height of its first cell, so column 0 alone sets the row's
		// height.
		for (int t = 0; t < Dim.height; t++)
			{
			x = Pos.x;
			for (int l = 0; l < Dim.width; l++)
				{
				tabel[t][l].setPos(x, y);
				// The next cell starts after this cell's full width plus the gap; for example,
				// size width 20 times dim width 3 plus a gap of 5 moves x by 65.
				x = x + tabel[t][l].getSize().width * tabel[t][l].getDim().width + Gap.width;
				}

			//-- Baris berikutnya
			y = y + tabel[t][0].getSize().height * tabel[t][0].getDim().height + Gap.height;
			}
		}

	public void remove(Frame Halaman)
		{
		for (int t = 0; t < Dim.height; t++)
			{
			for (int l = 0; l < Dim.width; l++)
				tabel[t][l].remove(Halaman );
			}
		}

	public void remove(Dialog dialog)
		{
		for (int t = 0; t < Dim.height; t++)
			{
			for (int l = 0; l < Dim.width; l++)
				tabel[t][l].remove(dialog);
			}
		}

	public void setDim(int Tinggi, int Lebar)
		{
		// Non-positive sizes leave the old grid in place. A valid call replaces every cell with a
		// new Tabel, so cell settings must be applied again afterwards.
		if (Tinggi <= 0 || Lebar <= 0)
			{
			//-- Periksa data inputan
			return;
			}

		Dim.setSize(Lebar, Tinggi);
		tabel = new Tabel[Dim.height][Dim.width];
		for (int t = 0; t < Dim.height; t++)
			{
			for (int l = 0; l < Dim.width; l++)
				tabel[t][l] = new Tabel();
			}
		}

	public void setGap(int Tinggi, int Lebar)
		{
		// Zero is rejected along with negatives, so once a gap is set this method cannot bring it
		// back to zero.
		if (Tinggi <= 0 || Lebar <= 0)
			return;

		Gap.setSize(Lebar, Tinggi);
		}

	public void setPos(int X, int Y)
		{
		if (X < 0 || Y < 0)
			return;

		Pos.setLocation(X, Y);
		}

	public void setTabelDim(int[][][] Data)
		{
		for (int t = 0; t < Dim.height; t++)
			{
			for (int l = 0; l < Dim.width; l++)
				tabel[t][l].setDim(Data[t][l][0], Data[t][l][1]);
			}
		}

	public void setTabelFont(Font[][] ffont)
		{
		for (int t = 0; t < Dim.height; t++)
			{
			for (int l = 0; l < Dim.width; l++)
				tabel[t][l].setFont(ffont[t][l]);
			}
		}

	public void setTabelSize(int[][][] Data)
		{
		for (int t = 0; t < Dim.height; t++)
			{
			for (int l = 0; l < Dim.width; l++)
				tabel[t][l].setSize(Data[t][l][0], Data[t][l][1]);
			}
		}

	public void setTabelText(String[] Text)
		{
		int it = 0;
		int z = 0;

		for (int t = 0; t < Dim.height; t++)
			{
			// Text goes in reading order: for each grid row, each inner row, then each cell from
			// left to right and its inner columns. With one row of two 2x2 cells, entries 0–1 fill
			// the first cell's top row, 2–3 the second cell's top row, and 4–5 the first cell's
			// bottom row. The inner row count comes from tabel[t][it], where it always equals t.
			for (int i = 0; i < tabel[t][it].getDim().height; i++)
				{
				for (int l = 0; l < Dim.width; l++)
					{
					for (int j = 0; j < tabel[t][l].getDim().width; j++)
						{
						tabel[t][l].setText(i, j, Text[z]);

						z++;
						}
					}
				}

			it++;
			}
		}

	public void setTabelText(String Text)
		{
		int it = 0;
		int z = 0;
		String s = "";

		for (int t = 0; t < Dim.height; t++)
			{
			for (int i = 0; i < tabel[t][it].getDim().height; i++)
				{
				for (int l = 0; l < Dim.width; l++)
					{
					for (int j = 0; j < tabel[t][l].getDim().width; j++)
						{
						s = "";
						// Tokens are split on spaces and leading spaces are skipped. The text must
						// end with a space after the last token, because the token scan stops only
						// at a space.
						for (;Text.charAt(z) == ' ';) 
							z++;
						
						for (;Text.charAt(z) != ' ';)
							{
							s += Text.charAt(z);
							z++;
							}
						
						tabel[t][l].setText(i,j,s);
						}
					}
				}

			it++;
			}
		}

	public void show(Dialog dialog)
		{
		// init works out every cell position from Pos and Gap before the cells are shown.
		init();
		
		for (int t = 0; t < Dim.height; t++)
			{
			for (int l = 0; l < Dim.width; l++)
				tabel[t][l].show(dialog);
			}

		//-- Trik
		dialog.resize(dialog.size().width + 1, dialog.size().height + 1);
		// After the one-pixel enlargement above, this shrinks the dialog back to its original
		// size.
		dialog.resize(dialog.size().width - 1, dialog.size().height - 1);
		}

	public void show(Frame Halaman)
		{
		init();
		
		for (int t = 0; t < Dim.height; t++)
			{
			for (int l = 0; l < Dim.width; l++)
				tabel[t][l].show(Halaman);
			}

		//-- Trik
		Halaman.resize(Halaman.size().width + 1, Halaman.size().height + 1);
		// Undoes the one-pixel growth above, so the frame keeps its size after being resized
		// twice.
		Halaman.resize(Halaman.size().width - 1, Halaman.size().height - 1);
		}
}

//=========================================================================
// Akhir program
//=========================================================================
