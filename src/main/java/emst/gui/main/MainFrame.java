/*
 * Reads a maze structure from the file named by the first command-line argument and builds a
 * SimpleMaze around it with an empty agent vector. It then opens a window showing that maze, with
 * a column holding the agent testing and evolution panels beside it; both panels act on the same
 * MazePanel.
 */
package emst.gui.main;

import emst.environment.maze.SimpleMaze;
import emst.gui.main.tools.AgentTestingPanel;
import emst.gui.main.tools.EvolutionPanel;
import emst.io.MazeStructureReader;

import java.awt.BorderLayout;
import java.io.FileReader;
import java.io.IOException;

import javax.swing.BoxLayout;
import javax.swing.JFrame;
import javax.swing.JPanel;

import unalcol.agents.Agent;
import unalcol.io.ShortTermMemoryReader;
import unalcol.types.collection.vector.Vector;

/**
 * The main window: the maze of the file given on the command line, with the tool panels beside it.
 */
public class MainFrame extends JFrame {
	private static final long serialVersionUID = 1L;

	public MainFrame(MazePanel mazePanel) {
		super("Maze Agents");
		JPanel tools = new JPanel();
		tools.setLayout(new BoxLayout(tools, BoxLayout.PAGE_AXIS));
		tools.add(new AgentTestingPanel(mazePanel));
		tools.add(new EvolutionPanel(mazePanel));
		getContentPane().add(mazePanel, BorderLayout.CENTER);
		getContentPane().add(tools, BorderLayout.EAST);
		setDefaultCloseOperation(EXIT_ON_CLOSE);
		pack();
	}

	public static void main(String[] args) throws IOException {
		// With no argument, args[0] throws ArrayIndexOutOfBoundsException; an unreadable file ends
		// main with the IOException.
		ShortTermMemoryReader reader = new ShortTermMemoryReader(new FileReader(args[0]));
		SimpleMaze maze = new SimpleMaze(new Vector<Agent>(), MazeStructureReader.read(reader));
		reader.close();
		new MainFrame(new MazePanel(maze)).setVisible(true);
	}
}
