package emst.gui.main;

import emst.environment.Maze;

import javax.swing.BorderFactory;
import javax.swing.BoxLayout;
import javax.swing.JPanel;

/**
 * A titled panel of tools that act on the maze of a MazePanel; its rows are stacked top to bottom.
 */
public class ToolPanel extends JPanel {
	private static final long serialVersionUID = 1L;

	protected MazePanel mazePanel;
	protected Maze maze;

	public ToolPanel(String title, MazePanel mazePanel) {
		this.mazePanel = mazePanel;
		this.maze = mazePanel.getMaze();
		setLayout(new BoxLayout(this, BoxLayout.PAGE_AXIS));
		setBorder(BorderFactory.createTitledBorder(title));
	}
}
