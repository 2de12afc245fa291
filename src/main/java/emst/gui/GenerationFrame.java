/*
 * Builds a Swing window for batch-generating random mazes and saving each as a text structure file
 * plus a PNG picture. The constructor creates the components, and addComponents stacks four rows:
 * output folder, base file name, parameter ranges, and the count with the Generate button. Each
 * range is a pair of spinners whose change listener keeps min no greater than max. Clicking
 * Generate turns the current ranges into random generators once, then for each maze samples a
 * size, a wall probability and an exit count, builds walls then exits, and writes the next free
 * numbered file pair.
 */
package emst.gui;

import emst.environment.MazeStructure;
import emst.environment.generate.ExitLocator;
import emst.environment.generate.MazeGenerator;
import emst.environment.generate.exits.ThreeWalls;
import emst.environment.generate.walls.ModifiedWilson;
import emst.environment.maze.SimpleMaze;
import emst.gui.environment.MazeCanvas;
import emst.io.MazeStructureWriter;
import emst.types.Coordinate;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.Graphics2D;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.image.BufferedImage;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.Writer;

import javax.imageio.ImageIO;
import javax.swing.JButton;
import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JSpinner;
import javax.swing.JTextField;
import javax.swing.SpinnerNumberModel;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

import unalcol.agents.Agent;
import unalcol.random.integer.IntUniform;
import unalcol.random.real.UniformGenerator;
import unalcol.types.collection.vector.Vector;

public class GenerationFrame extends JFrame{

	private static final long serialVersionUID = -1095127030110041061L;
	
	// Components
	private JLabel folderLabel;
	private JTextField folderTextField;
	private JButton folderButton;
	private JLabel filesNameLabel;
	private JTextField filesNameTextField;
	private JButton generateButton;

	protected JSpinner minxMazeSizeSpinner;
	protected JSpinner minyMazeSizeSpinner;
	protected JSpinner maxxMazeSizeSpinner;
	protected JSpinner maxyMazeSizeSpinner;
	
	protected JSpinner minProbabilitySpinner;
	protected JSpinner maxProbabilitySpinner;
	
	protected JSpinner minExitsSpinner;
	protected JSpinner maxExitsSpinner;
	protected JSpinner numberSpinner;
	
	/**
	 * Bounds and start values for the spinners; all are passed to createSpinner as doubles, so
	 * even the integer spinners hold Double values.
	 */
	protected int maxMazeSize = 250;
	protected int minMazeSize = 10;
	protected int initialSize = 15;
	protected double initialProbability = 0.25;
	protected double probalityStep = 0.05;
	protected int maxExitAmount = 20;
	
	// File chooser
	protected JFileChooser folder;
	
	// Generators
	protected IntUniform xsizegen;
	/**
	 * Rebuilt from the spinners by initGenerators on each Generate click and sampled once per
	 * maze.
	 */
	protected IntUniform ysizegen;
	protected IntUniform exitsgen;
	protected UniformGenerator probgen;
	
	// Generators
	protected MazeGenerator mazegen;
	/**
	 * Replaced for every maze in generateMaze, since each maze gets its own sampled probability
	 * and exit count.
	 */
	protected ExitLocator exitloc;

	public GenerationFrame()
	{
		super("Maze Generation Tool");
		folderLabel = new JLabel("Folder:");
		// The chooser's current directory, starting from ./data, is what initFolderTextField shows
		// as the default save folder.
		folder = new JFileChooser("./data");
		folderTextField = new JTextField();
		folderButton = new JButton("Choose");
		
		filesNameLabel = new JLabel("Files name");
		filesNameTextField = new JTextField();
		
		generateButton = new JButton("Generate");
		
		setSize(300,350);
		// Must run after the components above are created, since the init methods configure and
		// add these fields.
		addComponents();
	}	
	
	private void addComponents(){
		JPanel content = new JPanel();
		// Zero rows and one column stack the panels vertically in the order they are added.
		content.setLayout(new GridLayout(0,1));
		
		initFolderPanel(content);
		initFilesNamePanel(content);
		initAlgorithmPanel(content);
		initGenerationPanel(content);
		
		getContentPane().add(content, BorderLayout.CENTER);
	}
	
	private void initFolderPanel(final JPanel panel)
	{
		JPanel folderPanel = new JPanel();
		initFolderTextField();
		initFolderButton();
		folderPanel.add(folderLabel);
		folderPanel.add(folderTextField);
		folderPanel.add(folderButton);
		panel.add(folderPanel);
	}
	
	private void initFolderTextField()
	{
		folderTextField.setToolTipText("Choose where mazes will be saved");
		folderTextField.setPreferredSize(new Dimension(150,20));
		folderTextField.setText(folder.getCurrentDirectory().getAbsolutePath());
		// Disabled so the path changes only through the chooser; the Generate button reads this
		// text as the output folder.
		folderTextField.setEnabled(false);
	}
	
	private void initFilesNamePanel(final JPanel panel)
	{
		JPanel filesName = new JPanel();
		filesNameTextField.setPreferredSize(new Dimension(150,20));
		filesNameTextField.setText("maze");
		filesName.add(filesNameLabel);
		filesName.add(filesNameTextField);
		panel.add(filesName);
	}
	
	private void initFolderButton()
	{
		// Restricting the chooser to directories makes getSelectedFile a folder to save into.
		folder.setFileSelectionMode(JFileChooser.DIRECTORIES_ONLY);
		
		folderButton.addActionListener(new ActionListener(){
			@Override
			public void actionPerformed(ActionEvent evt) {
				performSelectionAction();
			}
		});
	}
	
	private void performSelectionAction(){
		String path = folderTextField.getText();
		int returnVal = folder.showOpenDialog(this);
	    if (returnVal == JFileChooser.APPROVE_OPTION) {
	    	// A cancelled dialog leaves path at the folder shown, so the previous choice is kept.
	    	path = folder.getSelectedFile().getAbsolutePath();
	    }
	    folderTextField.setText(path);
	}
	
	private void initAlgorithmPanel(final JPanel panel)
	{
		JPanel algorithmPanel = new JPanel();
		algorithmPanel.setLayout(new GridLayout(0,1));
		
		addMazeSizePanel(algorithmPanel);
		addProbabilityPanel(algorithmPanel);
		addExitsPanel(algorithmPanel);
		
		panel.add(algorithmPanel);
	}
	
	private void addMazeSizePanel(final JPanel panel)
	{
		// The height row drives the x spinners and the weight row the y spinners; x is the first
		// Coordinate argument in generateMaze.
		JPanel mazeHeightPanel = new JPanel();
		JLabel mazeHeightLabel = new JLabel("Maze height:");
		minxMazeSizeSpinner = createSpinner(initialSize,minMazeSize,maxMazeSize,1);
		maxxMazeSizeSpinner = createSpinner(initialSize,minMazeSize,maxMazeSize,1);
		mazeHeightPanel.add(mazeHeightLabel);
		mazeHeightPanel.add(new JLabel("from"));
		mazeHeightPanel.add(minxMazeSizeSpinner);
		mazeHeightPanel.add(new JLabel("to"));
		mazeHeightPanel.add(maxxMazeSizeSpinner);
		panel.add(mazeHeightPanel);
		
		JPanel mazeweightPanel = new JPanel();
		JLabel mazeWeightLabel = new JLabel("Maze weight:");
		maxyMazeSizeSpinner = createSpinner(initialSize,minMazeSize,maxMazeSize,1);
		minyMazeSizeSpinner = createSpinner(initialSize,minMazeSize,maxMazeSize,1);
		mazeweightPanel.add(mazeWeightLabel);
		mazeweightPanel.add(new JLabel("from"));
		mazeweightPanel.add(minyMazeSizeSpinner);
		mazeweightPanel.add(new JLabel("to"));
		mazeweightPanel.add(maxyMazeSizeSpinner);
		panel.add(mazeweightPanel);
	}
	
	private void addProbabilityPanel(final JPanel panel)
	{
		JPanel probabilityPanel = new JPanel();
		JLabel probabilityLabel = new JLabel("Probability:");
		// Probabilities run from 0 to 1 in steps of 0.05, starting at 0.25; each maze's wall
		// probability is drawn between the two values.
		minProbabilitySpinner = createSpinner(initialProbability,0,1,probalityStep);
		maxProbabilitySpinner = createSpinner(initialProbability,0,1,probalityStep);
		probabilityPanel.add(probabilityLabel);
		probabilityPanel.add(new JLabel("from"));
		probabilityPanel.add(minProbabilitySpinner);
		probabilityPanel.add(new JLabel("to"));
		probabilityPanel.add(maxProbabilitySpinner);
		panel.add(probabilityPanel);
	}
	
	private void addExitsPanel(final JPanel panel)
	{
		JPanel exitsPanel = new JPanel();
		JLabel exitsLabel = new JLabel("Exits:");
		// Each maze gets between 1 and maxExitAmount exits.
		minExitsSpinner = createSpinner(1,1,maxExitAmount,1);
		maxExitsSpinner = createSpinner(1,1,maxExitAmount,1);
		exitsPanel.add(exitsLabel);
		exitsPanel.add(new JLabel("from"));
		exitsPanel.add(minExitsSpinner);
		exitsPanel.add(new JLabel("to"));
		exitsPanel.add(maxExitsSpinner);
		panel.add(exitsPanel);
	}
	
	/**
	 * Every spinner gets its own listener, but each dispatches on the event source, so one body
	 * serves all four min/max pairs; the number spinner matches no branch and is never corrected.
	 * The spinner fields are read when an event fires, after all spinners exist.
	 */
	private JSpinner createSpinner(final double start, final double min, final double max, final double step){
		JSpinner spinner = new JSpinner(new SpinnerNumberModel(start, min, max, step));
		spinner.setPreferredSize(new Dimension(60,20));
		spinner.addChangeListener( new ChangeListener(){

			@Override
			public void stateChanged(ChangeEvent evt) {
				Object source = evt.getSource();
				// Clamping the spinner that changed undoes a move past its partner: raising min
				// height to 20 while max is 15 sets min back to 15. That setValue fires one more
				// event, which finds min equal to max and changes nothing, so the recursion stops.
				if(source == minxMazeSizeSpinner)
					correctMin(minxMazeSizeSpinner, maxxMazeSizeSpinner);
				else if(source == maxxMazeSizeSpinner)
					correctMax(minxMazeSizeSpinner, maxxMazeSizeSpinner);

				// This chain is separate from the x chain above; the else branches link the
				// probability and exit checks to the y chain, which works because a source matches
				// at most one spinner.
				if(source == minyMazeSizeSpinner)
					correctMin(minyMazeSizeSpinner, maxyMazeSizeSpinner);
				else if(source == maxyMazeSizeSpinner)
					correctMax(minyMazeSizeSpinner, maxyMazeSizeSpinner);
				
				else if(source == minProbabilitySpinner)
					correctMin(minProbabilitySpinner, maxProbabilitySpinner);
				else if(source == maxProbabilitySpinner)
					correctMax(minProbabilitySpinner, maxProbabilitySpinner);
				
				else if(source == minExitsSpinner)
					correctMin(minExitsSpinner, maxExitsSpinner);
				else if(source == maxExitsSpinner)
					correctMax(minExitsSpinner, maxExitsSpinner);
			}
			
			public void correctMin(JSpinner minSpinner, JSpinner maxSpinner){
				// The casts hold because createSpinner built every model with Double values.
				double min = (double)minSpinner.getValue();
				double max = (double)maxSpinner.getValue();
				min = min > max ? max : min;
				minSpinner.setValue(min);
			}
			
			public void correctMax(JSpinner minSpinner, JSpinner maxSpinner){
				double min = (double)minSpinner.getValue();
				double max = (double)maxSpinner.getValue();
				max = max < min ? min : max;
				maxSpinner.setValue(max);
			}
		});
		return spinner;
	}
	
	private void initGenerationPanel(final JPanel panel)
	{
		JPanel generationPanel = new JPanel();
		JLabel number = new JLabel("number:");
		// Number of mazes written per click, from 1 to 1000.
		numberSpinner = createSpinner(100,1,1000,1);
		initGenerateButton();
		generationPanel.add(number);
		generationPanel.add(numberSpinner);
		generationPanel.add(generateButton);
		panel.add(generationPanel);
	}
	
	private void initGenerateButton(){
		generateButton.addActionListener(new ActionListener(){

			@Override
			public void actionPerformed(ActionEvent e) {
				// The whole batch runs inside this listener; the button is re-enabled once the
				// loop ends or stops on a failed save.
				generateButton.setEnabled(false);
				int n = (int)((double)numberSpinner.getValue());
				// v is the file number suffix, searched upward from 1 across the batch.
				int v = 1;
				String path = folderTextField.getText()+File.separator+filesNameTextField.getText();
				// Spinner values are captured once here, so the whole batch uses the same ranges.
				initGenerators();
				for(int i = 1; i<=n; i++)
				{
					MazeStructure structure = generateMaze();
					// Only the .txt name is checked. v is not advanced after a save; the next
					// maze's check finds the file just written and moves on. Example: with
					// maze1.txt and maze2.txt present, the first maze becomes maze3 and the second
					// maze4.
					while(exists(path+v+".txt"))
						v++;
					// A failed save skips all remaining mazes.
					if(!saveMaze(structure,path+v))
						break;
				}  
				generateButton.setEnabled(true);
			}
			
			private MazeStructure generateMaze()
			{
				// Walls are built for a sampled x by y size first, then exits are placed on that
				// structure.
				mazegen = new ModifiedWilson(probgen.generate());
				exitloc = new ThreeWalls(exitsgen.generate());
				return exitloc.apply( (mazegen.apply(new Coordinate(xsizegen.generate(), ysizegen.generate()))));
			}
			
			private boolean saveMaze(MazeStructure structure, String file){
				try{
					// The .png is written only if the .txt succeeded. Any failure is printed and
					// shown, and the generation stops.
					saveStructure(structure,file+".txt");
					saveImage(structure,file+".png");
					return true;
				} catch(Exception e)
				{
					e.printStackTrace();
					JOptionPane.showMessageDialog(GenerationFrame.this, "Maze " + file + " was not saved: " + e);
					return false;
				}
			}
			
			private void saveStructure(MazeStructure structure, String file) throws Exception{
				FileWriter writer = new FileWriter(file);
				write(structure,writer);
				writer.close();
			}
			
			private void saveImage(MazeStructure structure, String file) throws IOException{
				// The maze is wrapped with no agents only so the canvas can draw it; the image
				// takes the canvas's width and height, has no alpha, and is written as PNG.
				SimpleMaze maze = new SimpleMaze(new Vector<Agent>(), structure);
				MazeCanvas canvas = new MazeCanvas(maze, 700, 700);
				BufferedImage image = new BufferedImage(canvas.getWidth(),canvas.getHeight(),BufferedImage.TYPE_INT_RGB);
				Graphics2D g2 = (Graphics2D)image.getGraphics();
				canvas.paint(g2);
				ImageIO.write(image, "png", new File(file));
			}
			
			private boolean exists(String file)
			{
				// Returns true only for an existing path that is not a directory.
				File f = new File(file);
				if(f.exists() && !f.isDirectory()) {
					return true;
				}
				return false;
			}	
			
			// Serialises the structure through MazeStructureWriter and closes the writer itself,
			// before saveStructure's own close call.
			public void write(MazeStructure structure, Writer writer) throws Exception
			{
				MazeStructureWriter mazeWriter = new MazeStructureWriter();
				mazeWriter.write(structure, writer);
				writer.close();
			}		
		});
	}
	
	public void initGenerators(){
		// Spinner Doubles are truncated to int for the size and exit ranges; the probability range
		// is passed unchanged.
		xsizegen 	= new IntUniform	((int)((double)minxMazeSizeSpinner.getValue()),(int)((double)maxxMazeSizeSpinner.getValue()));
	    ysizegen 	= new IntUniform	((int)((double)minyMazeSizeSpinner.getValue()),(int)((double)maxyMazeSizeSpinner.getValue()));
	    exitsgen 	= new IntUniform	((int)((double)minExitsSpinner.getValue()),(int)((double)maxExitsSpinner.getValue()));
	    probgen		= new UniformGenerator((Double)minProbabilitySpinner.getValue(), (Double)maxProbabilitySpinner.getValue());
	}

	public static void main(String[] args) {
		GenerationFrame frame = new GenerationFrame();
		// Closing the window ends the program.
		frame.setDefaultCloseOperation(EXIT_ON_CLOSE);
		frame.setVisible(true);
	}
}
