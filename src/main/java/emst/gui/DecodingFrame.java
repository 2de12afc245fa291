package emst.gui;

import emst.io.ProgramWriter;
import emst.language.grammar.Grammar;
import emst.language.grammar.decode.GrammarDecoder;
import emst.language.grammar.decode.binary.GEDecoder;
import emst.language.grammar.decode.binary.GeneralGEDecoder;
import emst.language.interpreter.language.ariadne.v1.io.AriadneV1ProgramWriter;
import emst.language.interpreter.language.ariadne.v2.io.AriadneV2ProgramWriter;
import emst.language.interpreter.language.ariadne.v3.io.AriadneV3ProgramWriter;
import emst.language.interpreter.language.georgiou.io.GeorgiouProgramWriter;
import emst.language.interpreter.language.language1.io.Language1ProgramWriter;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.IOException;
import java.io.StringWriter;

import javax.swing.BoxLayout;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JSpinner;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.SpinnerNumberModel;

import unalcol.types.collection.bitarray.BitArray;

/**
 * <p>
 * Title: DecodingFrame
 * </p>
 * 
 * <p>
 * Description: GUI in order to test decoding methods given a grammar as input.
 * </p>
 */
public class DecodingFrame extends JFrame
{
   /**
    * The class serial UID.
    */
   private static final long serialVersionUID = -6699874436509367574L;

   /**
    * Label to identify the ComboBox for languages
    */
   private JLabel languageLabel = new JLabel("Languague:");

   /**
    * ComboBox for choosing the grammar.
    */
   private JComboBox<String> languageComboBox = new JComboBox<String>();

   /**
    * Label to identify the ComboBox for decoders in the GUI
    */
   private JLabel decoderLabel = new JLabel("Method:");

   /**
    * ComboBox for choosing the grammar decoding method
    */
   private JComboBox<String> decoderComboBox = new JComboBox<String>();

   /**
    * TextField for the genotype.
    */
   private JTextField genotypeTextField = new JTextField();

   /**
    * Label to identify the genotype TextField in the GUI
    */
   private JLabel genotypeLabel = new JLabel("Genotype:");

   /**
    * Field that defines the amount of bits of the binary string.
    */
   protected JSpinner sizeSpinner;

   /**
    * Button for generating random genotypes.
    */
   private JButton generateButton = new JButton("Generate");

   /**
    * Button for decoding the genotype.
    */
   private JButton decodeButton = new JButton("Decode");

   /**
    * TextArea in order to show the decoded code. It's inside of the scroll
    */
   private JTextArea codeTextArea = new JTextArea(32, 42);

   /**
    * ScrollBar for the code text area.
    */
   private JScrollPane scroll = new JScrollPane(codeTextArea);

   /**
    * Program writer.
    */
   private ProgramWriter writer = null;

   /**
    * Grammar decoder.
    */
   private GrammarDecoder<BitArray> decoder = null;

   /**
    * Grammar object.
    */
   private Grammar grammar = null;

   /**
    * Builds GUI
    */
   public DecodingFrame()
   {
      super("Program Decoding Tool");
      setSize(500, 700);

      addComponents();
   }

   /**
    * Adds the program decoding tool components.
    */
   private void addComponents()
   {
      // Editor panel
      JPanel content = new JPanel();

      // PAGE_AXIS stacks the panels top to bottom in the order they are added below.
      content.setLayout(new BoxLayout(content, BoxLayout.PAGE_AXIS));

      initLanguagePanel(content);
      initDecoderPanel(content);
      initGenotypePanel(content);
      initCodePanel(content);

      getContentPane().add(content, BorderLayout.CENTER);
   }

   /**
    * Adds the language choosing panel.
    *
    * @param panel
    *           the panel where to add the side panel.
    * 
    */
   private void initLanguagePanel(JPanel panel)
   {
      JPanel languagePanel = new JPanel();

      initLanguageComboBox();

      languagePanel.add(languageLabel);
      languagePanel.add(languageComboBox);

      panel.add(languagePanel);
   }

   /**
    * Adds the Language ComboBox.
    * 
    */
   private void initLanguageComboBox()
   {
      // The item order must match the index checks in updateWriter: 0 is V1 up to 4 for Georgiou.
      languageComboBox.addItem("Ariadne V1");
      languageComboBox.addItem("Ariadne V2");
      languageComboBox.addItem("Ariadne V3");
      languageComboBox.addItem("Language1");
      languageComboBox.addItem("Georgiou");
      // Index 5 has no writer in updateWriter, so choosing it clears the writer and grammar and
      // decoding is skipped.
      languageComboBox.addItem("ARRE");

      languageComboBox.setPreferredSize(new Dimension(380, 25));
   }

   /**
    * Adds the decoder choosing panel.
    *
    * @param panel
    *           the panel where to add the side panel.
    * 
    */
   private void initDecoderPanel(JPanel panel)
   {
      JPanel decoderPanel = new JPanel();

      initDecoderComboBox();

      decoderPanel.add(decoderLabel);
      decoderPanel.add(decoderComboBox);

      panel.add(decoderPanel);
   }

   /**
    * Adds the decoder ComboBox.
    * 
    */
   private void initDecoderComboBox()
   {
      // The item order must match updateDecoder: index 0 builds a GEDecoder and index 1 a
      // GeneralGEDecoder.
      decoderComboBox.addItem("Grammatical Evolution Decoding");
      decoderComboBox.addItem("Reduced Grammatical Evolution Decoding");

      decoderComboBox.setPreferredSize(new Dimension(400, 25));
   }

   /**
    * Adds the genotype representation panel.
    *
    * @param panel
    *           the panel where to add the side panel.
    * 
    */
   private void initGenotypePanel(JPanel panel)
   {
      JPanel genotypePanel = new JPanel();

      genotypeTextField.setPreferredSize(new Dimension(150, 25));

      initSizeSpinner();
      initGenerateButton();
      initDecodeButton();

      genotypePanel.add(genotypeLabel);
      genotypePanel.add(genotypeTextField);
      genotypePanel.add(sizeSpinner);
      genotypePanel.add(generateButton);
      genotypePanel.add(decodeButton);

      panel.add(genotypePanel);
   }

   /**
    * Inits the Spinner for specifying the number of bits.
    * 
    */
   private void initSizeSpinner()
   {
      // Defaults to 100 bits, within the range 0 to 10000 in steps of 1. The model is built from
      // int values, so getValue returns an Integer, which the cast in the generate action relies
      // on.
      sizeSpinner = new JSpinner(new SpinnerNumberModel(100, 0, 10000, 1));

      sizeSpinner.setPreferredSize(new Dimension(60, 25));
   }

   /**
    * Initializes the generate random genotype button.
    * 
    */
   private void initGenerateButton()
   {
      generateButton.addActionListener(new ActionListener()
      {
         @Override
         public void actionPerformed(ActionEvent evt)
         {
            int size = (Integer) sizeSpinner.getValue();
            BitArray genotype = new BitArray(size, true);
            // The field receives the bit array's string form, which the decode action parses back
            // with new BitArray(String).
            genotypeTextField.setText(genotype.toString());
         }
      });
   }

   /**
    * Initializes the decode genotype button.
    * 
    */
   private void initDecodeButton()
   {
      decodeButton.addActionListener(new ActionListener()
      {
         @Override
         public void actionPerformed(ActionEvent evt)
         {
            // The writer must be updated first because updateWriter also refreshes the grammar. In
            // the other order, the decoder would be built from the previous grammar.
            updateWriter();
            updateDecoder();

            // The grammar is null when the language has no writer or loading it threw
            // IOException. In that case the code area says so instead of decoding.
            if (grammar != null)
            {
               StringWriter outputWriter = new StringWriter();

               try
               {

                  String genotype = genotypeTextField.getText();
                  // Any exception from parsing the genotype text, decoding or writing is caught
                  // below, printed to standard error and shown in the code area.
                  String program = decoder.apply(new BitArray(genotype));
                  writer.write(program, outputWriter);

                  codeTextArea.setText(outputWriter.toString());
                  // Shows the program from its start, whatever was scrolled to before.
                  codeTextArea.setCaretPosition(0);
                  outputWriter.close();
               }
               catch (Exception e)
               {
                  e.printStackTrace();
                  codeTextArea.setText(e.toString());
               }
            }
            else
               codeTextArea.setText("No grammar for " + languageComboBox.getSelectedItem());
         }

         private void updateWriter()
         {
            if (languageComboBox.getSelectedIndex() == 0)
               writer = new AriadneV1ProgramWriter();

            else if (languageComboBox.getSelectedIndex() == 1)
               writer = new AriadneV2ProgramWriter();

            else if (languageComboBox.getSelectedIndex() == 2)
               writer = new AriadneV3ProgramWriter();

            else if (languageComboBox.getSelectedIndex() == 3)
               writer = new Language1ProgramWriter();

            else if (languageComboBox.getSelectedIndex() == 4)
               writer = new GeorgiouProgramWriter();

            else
               writer = null;

            updateGrammar();
         }

         private void updateGrammar()
         {
            try
            {
               // A null writer leaves no grammar.
               grammar = writer != null ? writer.getTools().getGrammar()
                     : null;
            }
            catch (IOException e)
            {
               // Clearing the grammar makes the decode action skip decoding.
               grammar = null;
            }
         }

         private void updateDecoder()
         {

            // A new decoder is built on every click so it always uses the current grammar.
            if (decoderComboBox.getSelectedIndex() == 0)
               decoder = new GEDecoder(grammar);
            else if (decoderComboBox.getSelectedIndex() == 1)
               decoder = new GeneralGEDecoder(grammar);
         }
      });
   }

   /**
    * Adds the code panel.
    * 
    * @param panel
    *           the panel where to add the side panel.
    */
   private void initCodePanel(JPanel panel)
   {
      JPanel codePanel = new JPanel();

      // The fixed preferred size makes the scrollable extent 2000 by 2000 pixels, whatever the
      // length of the text.
      codeTextArea.setPreferredSize(new Dimension(2000, 2000));
      codeTextArea.setVisible(true);

      codePanel.add(scroll);

      panel.add(codePanel);
   }

   public static void main(String[] args)
   {
      DecodingFrame frame = new DecodingFrame();
      frame.setDefaultCloseOperation(EXIT_ON_CLOSE);
      frame.setVisible(true);
   }
}
