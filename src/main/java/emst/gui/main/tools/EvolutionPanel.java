/*
 * Shows a labelled combo box of four grammar names under the title "Evolution Tool". No listener
 * is attached to it here, so choosing an entry triggers nothing in this class. Its only state is
 * the label and the combo box, which are placed in a single row by initGrammarPanel.
 */
package emst.gui.main.tools;

import emst.gui.main.MazePanel;
import emst.gui.main.ToolPanel;

import java.awt.Dimension;

import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;

public class EvolutionPanel extends ToolPanel {
    private static final long serialVersionUID = 6311302284473749041L;

    private JLabel grammarLabel;
    private JComboBox<String> grammarComboBox;
	
    public EvolutionPanel(MazePanel mazePanel) {
    	super("Evolution Tool", mazePanel);
        grammarLabel = new JLabel("Grammar:");
        grammarComboBox = new JComboBox<>();

        initGrammarPanel();
    }

    private void initGrammarPanel() {
    	JPanel grammarPanel = new JPanel();
    	initGrammarComboBox();
    	grammarPanel.add(grammarLabel);
    	grammarPanel.add(grammarComboBox);
    	add(grammarPanel);
	}

	/**
	 * The width matches the agent combo box in AgentTestingPanel, so the two tool panels line up.
	 */
	private void initGrammarComboBox() {
		grammarComboBox.addItem("Ariadne V1");
		grammarComboBox.addItem("Ariadne V2");
		grammarComboBox.addItem("Ariadne V3");
		grammarComboBox.addItem("Koza");
		grammarComboBox.setPreferredSize(new Dimension(154, 25));
	}
}
