package emst.gui.environment;

import emst.environment.AgentLocation;
import emst.environment.Marker;
import emst.environment.Maze;
import emst.environment.MazeStructure;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Graphics2D;

import javax.swing.JPanel;

/**
 * Draws a maze: its walls, its exits, each agent with its heading and, when asked, the cells each
 * agent has explored. It paints without a window too (into an image, as GenerationFrame does).
 */
public class MazeCanvas extends JPanel {
	private static final long serialVersionUID = 1L;

	/** One color per agent, in the order the agents were added (and again after the last). */
	protected static final Color[] colors = { Color.RED, Color.BLUE, new Color(0, 150, 0), Color.MAGENTA,
			Color.ORANGE, Color.CYAN.darker(), new Color(150, 90, 40), new Color(110, 0, 160) };
	protected static final Color exitColor = new Color(120, 230, 120);

	protected Maze maze;
	protected boolean showMarkers = false;

	public MazeCanvas(Maze maze, int width, int height) {
		this.maze = maze;
		setBackground(Color.WHITE);
		setSize(width, height);
		setPreferredSize(new Dimension(width, height));
	}

	public void setShowMarkers(boolean showMarkers) {
		this.showMarkers = showMarkers;
	}

	/** Side in pixels of a cell, so that the whole maze fits the canvas. */
	public int getCellSize() {
		MazeStructure s = maze.getStructure();
		return Math.max(1, Math.min((getWidth() - 1) / s.xsize, (getHeight() - 1) / s.ysize));
	}

	@Override
	protected void paintComponent(Graphics g) {
		super.paintComponent(g);
		Graphics2D g2 = (Graphics2D) g;
		MazeStructure s = maze.getStructure();
		int c = getCellSize();
		int n = maze.agentsNumber();
		if (showMarkers)
			for (int i = 0; i < n; i++) {
				Marker marker = maze.getMarker(i);
				Color color = colors[i % colors.length];
				g2.setColor(new Color(color.getRed(), color.getGreen(), color.getBlue(), 60));
				for (int y = 0; y < s.ysize; y++)
					for (int x = 0; x < s.xsize; x++)
						if (marker.isMarked(x, y))
							g2.fillRect(x * c, y * c, c, c);
			}
		for (int y = 0; y < s.ysize; y++)
			for (int x = 0; x < s.xsize; x++)
				if (s.isExit(x, y)) {
					g2.setColor(exitColor);
					g2.fillRect(x * c, y * c, c, c);
				}
		g2.setColor(Color.BLACK);
		g2.setStroke(new BasicStroke(Math.max(1, c / 8)));
		for (int y = 0; y < s.ysize; y++)
			for (int x = 0; x < s.xsize; x++) {
				// Sides 0 north, 1 east, 2 south, 3 west, as MazeStructure stores them.
				if (!s.isClear(x, y, 0)) g2.drawLine(x * c, y * c, (x + 1) * c, y * c);
				if (!s.isClear(x, y, 1)) g2.drawLine((x + 1) * c, y * c, (x + 1) * c, (y + 1) * c);
				if (!s.isClear(x, y, 2)) g2.drawLine(x * c, (y + 1) * c, (x + 1) * c, (y + 1) * c);
				if (!s.isClear(x, y, 3)) g2.drawLine(x * c, y * c, x * c, (y + 1) * c);
			}
		for (int i = 0; i < n; i++) {
			AgentLocation l = maze.getAgentLocation(i);
			int cx = l.x * c + c / 2, cy = l.y * c + c / 2, r = Math.max(1, c / 3);
			// A dead agent is drawn grey.
			g2.setColor(maze.getAgent(i).status == 0 ? Color.GRAY : colors[i % colors.length]);
			g2.fillOval(cx - r, cy - r, 2 * r, 2 * r);
			g2.setColor(Color.BLACK);
			g2.drawLine(cx, cy, cx + AgentLocation.dx[l.dir] * (c / 2), cy + AgentLocation.dy[l.dir] * (c / 2));
		}
	}
}
