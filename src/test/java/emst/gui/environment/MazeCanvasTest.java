package emst.gui.environment;

import static org.junit.Assert.*;

import emst.agent.random.RandomAgent;
import emst.environment.MazeStructure;
import emst.environment.maze.SimpleMaze;

import java.awt.image.BufferedImage;

import org.junit.Test;

import unalcol.agents.Agent;
import unalcol.types.collection.vector.Vector;

public class MazeCanvasTest {

	private BufferedImage paint(MazeCanvas canvas) {
		BufferedImage image = new BufferedImage(canvas.getWidth(), canvas.getHeight(), BufferedImage.TYPE_INT_RGB);
		canvas.paint(image.getGraphics());
		return image;
	}

	@Test
	public void paintsWallsExitsAgentsAndExploredCellsIntoAnImage() {
		// Three cells in a row, a wall between the second and the exit east of it.
		MazeStructure structure = new MazeStructure(3, 1, 0);
		structure.fill(MazeStructure.FILL);
		structure.removeWall(0, 0, 1);
		structure.removeWall(1, 0, 3);
		structure.setExit(2, 0);
		SimpleMaze maze = new SimpleMaze(new Vector<Agent>(), structure);
		maze.addAgent(new RandomAgent());
		maze.setAgentLocation(0, 1, 0, 1);
		MazeCanvas canvas = new MazeCanvas(maze, 301, 301);
		BufferedImage image = paint(canvas);
		assertEquals(0xffffff, image.getRGB(50, 80) & 0xffffff); // empty cell
		assertEquals(0x000000, image.getRGB(200, 50) & 0xffffff); // wall between 1 and 2
		assertEquals(0x78e678, image.getRGB(250, 80) & 0xffffff); // exit
		assertEquals(0xff0000, image.getRGB(140, 50) & 0xffffff); // first agent, in red
		assertEquals(0x000000, image.getRGB(190, 50) & 0xffffff); // heading east
		canvas.setShowMarkers(true);
		maze.setAgentLocation(0, 0, 0, 1);
		image = paint(canvas);
		assertNotEquals(0xffffff, image.getRGB(50, 80) & 0xffffff); // explored now
		assertEquals(0xffffff, image.getRGB(150, 80) & 0xffffff); // start is forgotten on a move
	}
}
