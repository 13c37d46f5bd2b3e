/*
 * Lays out a grid of AWT Labels, Dim.height rows by Dim.width columns, each cell Size pixels, with
 * its top-left corner at Pos, and adds or removes them on a Frame or Dialog. Labels exists only
 * after setDim, so the other methods return early while the grid has zero area.
 */
import java.awt.Cursor;
import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Frame;
import java.awt.Label;
import java.awt.Point;

public class Tabel {
	public Dimension getDim(){
		return Dim;
	}
	public Point getPos(){
		return Pos;
	}
	public Dimension getSize(){
		return Size;
	}
	public void remove(Frame frame){
		if(Dim.width*Dim.height == 0) return;
		for(int k=0;k<Dim.height;k++)
			for(int l=0;l<Dim.width;l++)
				frame.remove(Labels[k][l]);
	}
	
	public void remove(Dialog dialog){
		if(Dim.width*Dim.height == 0) return;
		for(int k=0;k<Dim.height;k++)
			for(int l=0;l<Dim.width;l++)
				dialog.remove(Labels[k][l]);
	}
	public void setCursor(Cursor cursor){
		if(Dim.width*Dim.height == 0) return;
		for(int k=0;k<Dim.height;k++)
			for(int l=0;l<Dim.width;l++)
				Labels[k][l].setCursor(cursor);
	}
	/**
	 * Takes rows first, then columns; non-positive values are ignored. Each new label shows its
	 * row and column digits run together, "12" for row 1, column 2, until setText replaces it.
	 */
	public void setDim(int y,int x){
		if(x>0&&y>0){
			Dim.setSize(x,y);
			Labels = new Label[Dim.height][Dim.width];
	
			for(int k=0;k<Dim.height;k++)
				for(int l=0;l<Dim.width;l++)
					Labels[k][l] = new Label(""+k+l,Label.CENTER);
		}
	}
	public void setFont(Font font){
		if(Dim.width*Dim.height == 0) return;
		for(int k=0;k<Dim.height;k++)
			for(int l=0;l<Dim.width;l++)
				Labels[k][l].setFont(font);
	}
	public void setPos(int x,int y){
		// While the grid is empty neither Pos nor any bounds change; negative coordinates are
		// ignored.
		if(Dim.width*Dim.height == 0) return;
		if(x>=0&&y>=0){
			Pos.setLocation(x,y);
			for(int k=0;k<Dim.height;k++){
				for(int l=0;l<Dim.width;l++){
					// Cell (k,l) sits l cell widths right and k heights down; with Pos (10,10) and
					// Size 24x18, cell (1,2) is at (58,28).
					Labels[k][l].setBounds(Pos.x+l*Size.width,Pos.y+k*Size.height,Size.width,Size.height);
				}
			}
		}
	}
	
	public void setSize(int x,int y){
		if(x>0&&y>0){
			Size.setSize(x,y);
			// Re-applies the current position so existing labels take the new cell size.
			setPos(Pos.x,Pos.y);
		}
	}
	public void setText(int i,int j,String text){
		if(Dim.width*Dim.height == 0) return;
		Labels[i][j].setText(text);
	}
	public void show(Dialog dialog){
		if(Dim.width*Dim.height != 0)
			for(int k=0;k<Dim.height;k++)
				for(int l=0;l<Dim.width;l++)
					dialog.add(Labels[k][l]);
		// Growing by one pixel and shrinking back leaves the dialog's net size unchanged.
		dialog.resize(dialog.size().width+1,dialog.size().height+1);
		dialog.resize(dialog.size().width-1,dialog.size().height-1);
	}
	public void show(Frame frame){
		if(Dim.width*Dim.height != 0)
			for(int k=0;k<Dim.height;k++)
				for(int l=0;l<Dim.width;l++)
					frame.add(Labels[k][l]);
		frame.repaint();
	}
	Dimension Dim = new Dimension(0,0);
	Label[][] Labels;
	Point Pos = new Point(10,10);
	Dimension Size = new Dimension(24,18);
}
