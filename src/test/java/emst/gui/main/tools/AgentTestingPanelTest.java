/*
 * Joins an AgentTestingPanel to a MazePanel on the example maze and drives it through its private
 * buttons by reflection. The panel adds agents by the chosen kind and file, steps them, runs and
 * stops the simulation, and removes agents. Other tests here check removal and that the file
 * chooser keeps its path when cancelled.
 */
package emst.gui.main.tools;

import static org.junit.Assert.*;

import emst.agent.random.RandomAgent;
import emst.environment.Maze;
import emst.environment.maze.SimpleMaze;
import emst.gui.ChooserAnswer;
import emst.gui.main.MazePanel;
import emst.io.MazeStructureReader;

import java.io.File;
import java.io.FileReader;
import java.lang.reflect.Field;

import javax.swing.AbstractButton;
import javax.swing.JComboBox;
import javax.swing.JTextField;

import org.junit.Before;
import org.junit.Test;

import unalcol.agents.Agent;
import unalcol.io.ShortTermMemoryReader;
import unalcol.types.collection.vector.Vector;

/** The panels joined as MainFrame joins them, on the README's example maze; the chooser needs a display. */
public class AgentTestingPanelTest {

	/**
	 * Indexed by the agent combo index; the first three kinds get an empty name, so their path is
	 * examples/.txt.
	 */
	static final String[] FILES = { "", "", "", "georgiou", "ariadne-v1", "ariadne-v2", "ariadne-v3", "language1" };

	Maze maze;
	MazePanel mazePanel;
	AgentTestingPanel panel;

	@Before
	public void join() throws Exception {
		// The path is relative, so the tests must run from the project root where examples/ lives.
		ShortTermMemoryReader reader = new ShortTermMemoryReader(new FileReader("examples/maze.txt"));
		maze = new SimpleMaze(new Vector<Agent>(), MazeStructureReader.read(reader));
		mazePanel = new MazePanel(maze);
		panel = new AgentTestingPanel(mazePanel);
	}

	Object field(String name) throws Exception {
		Field field = AgentTestingPanel.class.getDeclaredField(name);
		field.setAccessible(true);
		return field.get(panel);
	}

	void click(String button) throws Exception {
		((AbstractButton) field(button)).doClick(0);
	}

	/**
	 * The kind and the file are both set before the add button is clicked, because the add uses
	 * the current values.
	 */
	void add(int kind) throws Exception {
		((JComboBox<?>) field("agentComboBox")).setSelectedIndex(kind);
		((JTextField) field("fileTextField")).setText("examples/" + FILES[kind] + ".txt");
		click("addButton");
	}

	@Test
	public void eachKindOfAgentIsAddedAndStepped() throws Exception {
		// Kinds 0 to 7 are added in order, so agent k in the maze is of kind k.
		for (int kind = 0; kind < 8; kind++)
			add(kind);
		assertEquals(8, maze.agentsNumber());
		// 2000 single steps give every agent room to act, and the language agents room to reach an
		// exit.
		for (int i = 0; i < 2000; i++)
			click("stepButton");
		for (int k = 0; k < 8; k++)
			assertTrue(FILES[k], maze.getActionsCount(k) > 0 && maze.getMarker(k).getCount() > 1);
		// Buda and the language agents (the examples) reach an exit from (0,0).
		for (int k : new int[] { 1, 3, 4, 5, 6, 7 })
			assertTrue(FILES[k], maze.getAgent(k).status == 0 && maze.isInExit(k));
	}

	@Test
	public void removeStopsTheRunAndTakesTheLastAgentOut() throws Exception {
		add(0);
		add(1);
		// Simulation starts, so remove has to stop a running maze.
		click("simulateButton");
		assertTrue(mazePanel.isExecuting());
		click("removeButton");
		assertFalse(mazePanel.isExecuting());
		assertEquals(1, maze.agentsNumber());
		// The agent left is the kind 0 agent, which shows that remove took out the last one added.
		assertTrue(maze.getAgent(0).getProgram() instanceof RandomAgent);
		click("removeButton");
		// A remove on an empty maze is checked not to throw, and the count stays 0.
		click("removeButton");
		assertEquals(0, maze.agentsNumber());
	}

	@Test
	public void cancellingTheFileChooserKeepsTheChosenProgram() throws Exception {
		File program = new File("examples/ariadne-v3.txt");
		ChooserAnswer.answer((AbstractButton) field("fileButton"), program);
		// The second answer cancels, and the field still holds the absolute path chosen first.
		ChooserAnswer.answer((AbstractButton) field("fileButton"), null);
		assertEquals(program.getAbsolutePath(), ((JTextField) field("fileTextField")).getText());
	}
}
