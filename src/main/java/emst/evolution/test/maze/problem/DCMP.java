package emst.evolution.test.maze.problem;

import emst.environment.MazeStructure;

import java.io.File;
import java.io.IOException;

import unalcol.types.collection.vector.Vector;

/**
 * <p>
 * Title: DCMP
 * </p>
 * 
 * <p>
 * Description: Maze problem with fixed training and testing maze sets.
 * </p>
 */
public class DCMP extends BenchmarkDataset<Integer>
{
   /**
    * Training maze vector
    **/
   protected Vector<MazeStructure> train;
   
   /**
    * Builds a DCMP object.
    * 
    * @param folderpath
    *           the dataset folder location.
    * 
    * @throws IOException
    *            if there is a problem reading the dataset files.
    */
   public DCMP(String folderpath) throws IOException
   {
      // The locations file stays at the top of folderpath, but the inherited mazes come from the
      // test folder. For example, "data" gives "data/starting_locations.loc" and
      // "data/Test/mazes".
      super(folderpath + File.separator + "starting_locations.loc",
            folderpath + File.separator + "Test" + File.separator + "mazes");

      // The training mazes are read only after super has finished, from "data/Train/mazes" in the
      // same example.
      train =  readMazes(folderpath + File.separator + "Train" + File.separator + "mazes");
   }

   /**
    * The split is fixed by the folders, so size is ignored and nothing is reordered.
    */
   @Override
   public void shuffle(Integer size)
   {}
   
   @Override
   public Vector<MazeStructure> getTrainingSet()
   {
      return train;
   }

   @Override
   public Vector<MazeStructure> getTestingSet()
   {
      // The inherited mazes vector holds the test folder's mazes.
      return mazes;
   }
}
