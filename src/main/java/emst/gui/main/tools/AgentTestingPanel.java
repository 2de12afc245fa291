/*
 * A Swing tool panel for testing maze agents, laid out as three rows: choosing and adding or
 * removing agents, choosing a program file, and running the simulation. The Add button turns the
 * combo box's selected index into a new agent; indices 3 to 7 build a language agent from the path
 * in the file field, which only the Choose dialog can set. Remove, Step by Step and Simulate all
 * go through stopExecution and runExecution, which keep the Simulate button's label in step with
 * whether mazePanel is executing. Each action that changes the maze ends with mazePanel.update()
 * so the view is redrawn.
 */
package emst.gui.main.tools;

import emst.agent.buda.Buda;
import emst.agent.language.FileAriadneAgent;
import emst.agent.language.FileSimpleLanguageAgent;
import emst.agent.random.LevyWalk;
import emst.agent.random.RandomAgent;
import emst.gui.main.MazePanel;
import emst.gui.main.ToolPanel;
import emst.language.interpreter.language.ariadne.v1.AriadneV1Interpreter;
import emst.language.interpreter.language.ariadne.v2.AriadneV2Interpreter;
import emst.language.interpreter.language.ariadne.v3.AriadneV3Interpreter;
import emst.language.interpreter.language.georgiou.GeorgiouInterpreter;
import emst.language.interpreter.language.language1.Language1Interpreter;

import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JFileChooser;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

public class AgentTestingPanel extends ToolPanel {
    private static final long serialVersionUID = 2087799279792597097L;

    private JLabel agentLabel;
    private JComboBox<String> agentComboBox;
    private JButton addButton;
    private JButton removeButton;

    private JLabel fileLabel;
	private JTextField fileTextField;
	private JButton fileButton;

    private JCheckBox showMarkers;
    
    private JButton simulateButton;
    private JButton stepButton;
	
    /**
     * All components are created before the init methods run, because those methods attach
     * listeners to them and place them in rows. The rows are added in the order agents, file,
     * simulation.
     */
    public AgentTestingPanel(MazePanel mazePanel) {
    	super("Testing", mazePanel);
        agentLabel = new JLabel("Agent:");
        agentComboBox = new JComboBox<>();
        addButton = new JButton("Add");
        removeButton = new JButton("Remove");

		fileLabel = new JLabel("File:");
		fileTextField = new JTextField();
		fileButton = new JButton("Choose");

        showMarkers = new JCheckBox("Show explored cells");
        
        simulateButton = new JButton("Simulate");
        stepButton = new JButton("Step by Step");

        initAdditionPanel();
        initFilePanel();
        initSimulationPanel();
    }

    private void initAdditionPanel() {
    	JPanel additionPanel = new JPanel();
    	initAgentComboBox();
    	initAddButton();
    	initRemoveButton();
    	additionPanel.add(agentLabel);
    	additionPanel.add(agentComboBox);
    	additionPanel.add(addButton);
    	additionPanel.add(removeButton);
    	add(additionPanel);
	}

	/**
	 * The order of these items is what the Add listener relies on: it tests selected indices 0 to
	 * 7, so inserting or moving an entry shifts every later index onto a different agent type.
	 */
	private void initAgentComboBox() {
		agentComboBox.addItem("Random");
		agentComboBox.addItem("Buda");
		agentComboBox.addItem("Levy Walk");
		agentComboBox.addItem("Georgiou");
		agentComboBox.addItem("Ariadne V1");
		agentComboBox.addItem("Ariadne V2");
		agentComboBox.addItem("Ariadne V3");
		agentComboBox.addItem("Language 1");
		agentComboBox.setPreferredSize(new Dimension(154, 25));
	}
	
	private void initAddButton() {
		addButton.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent evt) {
				// The selected index picks the agent type, for example index 5 ("Ariadne V2")
				// builds a FileAriadneAgent with an AriadneV2Interpreter. The file-based agents
				// get whatever text the file field holds at the moment of the click. If no branch
				// matches, no agent is added but the panel is still updated.
				if (agentComboBox.getSelectedIndex() == 0) {
					maze.addAgent(new RandomAgent());
				} else if (agentComboBox.getSelectedIndex() == 1) {
					maze.addAgent(new Buda());
				} else if (agentComboBox.getSelectedIndex() == 2) {
					maze.addAgent(new LevyWalk());
				} else if (agentComboBox.getSelectedIndex() == 3) {
					maze.addAgent(new FileSimpleLanguageAgent(new GeorgiouInterpreter(), fileTextField.getText()));
				} else if (agentComboBox.getSelectedIndex() == 4) {
					maze.addAgent(new FileAriadneAgent(new AriadneV1Interpreter(), fileTextField.getText()));
				} else if (agentComboBox.getSelectedIndex() == 5) {
					maze.addAgent(new FileAriadneAgent(new AriadneV2Interpreter(), fileTextField.getText()));
				} else if (agentComboBox.getSelectedIndex() == 6) {
					maze.addAgent(new FileAriadneAgent(new AriadneV3Interpreter(), fileTextField.getText()));
				} else if (agentComboBox.getSelectedIndex() == 7) {
					maze.addAgent(new FileAriadneAgent(new Language1Interpreter(), fileTextField.getText()));
				}
                mazePanel.update();
			}
		});
	}
	
	/**
	 * Agents are removed last-added first, one per click.
	 */
	private void initRemoveButton() {
		removeButton.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent evt) {
                // A running simulation is stopped before the agent list shrinks.
                stopExecution();
				int n = maze.agentsNumber();
                // With no agents this does nothing, so an empty maze cannot be given index -1.
                if (n > 0) {
                    maze.removeAgent(n - 1);
                }
                mazePanel.update();
			}
		});
	}

	private void initFilePanel() {
		JPanel filePanel = new JPanel();
		fileTextField.setPreferredSize(new Dimension(230, 25));
		// The field is disabled so it cannot be typed into; its text changes only through
		// performSelectionAction.
		fileTextField.setEnabled(false);
		initFileButton();
		filePanel.add(fileLabel);
		filePanel.add(fileTextField);
		filePanel.add(fileButton);
		add(filePanel);
	}

	private void initFileButton() {
		fileButton.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent evt) {
				performSelectionAction();
			}

        });
	}

	private void performSelectionAction() {
        // Cancelling the dialog keeps the earlier choice.
        JFileChooser folder = new JFileChooser("./examples");
        String path = fileTextField.getText();
        if (folder.showOpenDialog(this) == JFileChooser.APPROVE_OPTION) {
            path = folder.getSelectedFile().getAbsolutePath();
        }
        fileTextField.setText(path);
	}
    
    public void initSimulationPanel() {
    	JPanel simulationPanel = new JPanel();
        addShowMarkersCheckBox(simulationPanel);
        addSimulateButton(simulationPanel);
        addStepButton(simulationPanel);
    	add(simulationPanel);
    }

	/**
	 * The label is reset only when execution was actually running, so calling this while idle has
	 * no effect.
	 */
	public void stopExecution() {
		if (mazePanel.isExecuting()) {
			mazePanel.stopExecution();
			simulateButton.setText("Simulate");
		}
	}

	/**
	 * This is guarded like stopExecution, so a second call while running neither restarts
	 * execution nor changes the label.
	 */
	public void runExecution() {
		if (!mazePanel.isExecuting()) {
			mazePanel.runExecution();
			simulateButton.setText("Stop");
		}
	}

    private void addShowMarkersCheckBox(JPanel panel) {
        showMarkers.addChangeListener(new ChangeListener() {
            @Override
            public void stateChanged(ChangeEvent evt) {
                // Checking the event source keeps the change from being applied for any other
                // component.
                if (evt.getSource() == showMarkers) {
                    mazePanel.setShowMarkers(showMarkers.isSelected());
                }
            }
        });
        panel.add(showMarkers);
    }
    
    private void addSimulateButton(JPanel panel) {
        simulateButton.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                // The button acts as a toggle: the same click stops a running simulation or starts
                // an idle one.
                if (mazePanel.isExecuting()) {
                    stopExecution();
                } else {
                    runExecution();
                }
            }
        });
        panel.add(simulateButton);
    }

    private void addStepButton(JPanel panel) {
        stepButton.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                // Stopping first means a step is never mixed into continuous execution. maze.act()
                // then advances exactly one step before the redraw.
                stopExecution();
                maze.act();
                mazePanel.update();
            }
        });
        panel.add(stepButton);
    }

}
