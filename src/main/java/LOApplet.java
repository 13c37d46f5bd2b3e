/*
 * Starts the program: init gives the applet a null layout and a fixed size and creates the LOFrame
 * only once, titled with getAppletInfo, and stop hides that frame.
 */
import java.applet.Applet;

public class LOApplet extends Applet {

	protected LOFrame loframe;
	
	public void stop() {
		if(loframe.isVisible())loframe.hide();
	}

	private void createLOFrame(LOApplet loapplet) {
		if(loframe == null)loframe = new LOFrame(this, getAppletInfo());
	}

	public static void main (String[] args) {
		LOApplet applet = new LOApplet();
		applet.init();
	}


	public String getAppletInfo() {
		return "Logic Optimizer v 0.2";
	}

	public void init() {
		setLayout(null);
		setSize(426,266);

		createLOFrame(this);
	}

}
