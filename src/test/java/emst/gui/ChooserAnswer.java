package emst.gui;

import java.awt.Window;
import java.io.File;
import java.util.concurrent.atomic.AtomicBoolean;

import javax.swing.AbstractButton;
import javax.swing.JDialog;
import javax.swing.JFileChooser;
import javax.swing.SwingUtilities;

/** Clicks a button that opens a file chooser and answers the chooser as a user does. */
public class ChooserAnswer {

	/**
	 * Approves selected in the chooser that the click opens, or cancels it when selected is null;
	 * the answer is repeated until the click returns, in case the dialog was not yet waiting.
	 */
	public static void answer(AbstractButton button, File selected) throws InterruptedException {
		AtomicBoolean clicked = new AtomicBoolean();
		Thread user = new Thread(() -> {
			while (!clicked.get()) {
				JFileChooser shown = showing();
				if (shown != null)
					SwingUtilities.invokeLater(() -> {
						if (selected == null)
							shown.cancelSelection();
						else {
							shown.setSelectedFile(selected);
							shown.approveSelection();
						}
					});
				try {
					Thread.sleep(100);
				} catch (InterruptedException e) {
					return;
				}
			}
		});
		user.start();
		button.doClick(0);
		clicked.set(true);
		user.join();
	}

	static JFileChooser showing() {
		for (Window window : Window.getWindows())
			if (window instanceof JDialog && window.isShowing()
					&& ((JDialog) window).getContentPane().getComponent(0) instanceof JFileChooser)
				return (JFileChooser) ((JDialog) window).getContentPane().getComponent(0);
		return null;
	}
}
