package emst.gui.main;

import emst.environment.Maze;
import emst.gui.environment.MazeCanvas;

import java.awt.FlowLayout;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.JPanel;

/**
 * Holds the maze that the tool panels act on and draws it. The maze runs on its own thread and
 * the drawing follows each of its changes; a click on a cell places the last added agent there.
 */
public class MazePanel extends JPanel {
	private static final long serialVersionUID = 1L;

	/** Milliseconds each agent waits before it acts while the maze runs, so it can be followed by eye. */
	public static final long DELAY = 60;

	protected Maze maze;
	protected MazeCanvas canvas;
	protected Thread execution;

	public MazePanel(Maze maze) {
		// Left-aligned, so the maze stays in place when the tool panels change width.
		super(new FlowLayout(FlowLayout.LEFT));
		this.maze = maze;
		canvas = new MazeCanvas(maze, 600, 600);
		maze.addView(msg -> update());
		canvas.addMouseListener(new MouseAdapter() {
			@Override
			public void mouseClicked(MouseEvent evt) {
				int c = canvas.getCellSize(), n = maze.agentsNumber();
				if (n > 0 && maze.getStructure().isValidLocation(evt.getX() / c, evt.getY() / c)) {
					maze.setAgentLocation(n - 1, evt.getX() / c, evt.getY() / c);
					update();
				}
			}
		});
		add(canvas);
	}

	public Maze getMaze() {
		return maze;
	}

	public void update() {
		canvas.repaint();
	}

	public void setShowMarkers(boolean showMarkers) {
		canvas.setShowMarkers(showMarkers);
		update();
	}

	public void runExecution() {
		maze.setDelay(DELAY);
		execution = new Thread(maze);
		execution.start();
	}

	/** Returns once the maze thread has ended, so the agents can be changed safely after it. */
	public void stopExecution() {
		try {
			// The thread may not have started running yet, so it is told to stop until it ends.
			while (execution.isAlive()) {
				maze.stop();
				execution.join(20);
			}
			// Steps made one by one wait for nothing.
			maze.setDelay(0);
		} catch (InterruptedException e) {
			Thread.currentThread().interrupt();
		}
	}

	public boolean isExecuting() {
		return execution != null && execution.isAlive();
	}
}
