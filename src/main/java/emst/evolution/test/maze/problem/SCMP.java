package emst.evolution.test.maze.problem;

import emst.environment.MazeStructure;

import java.io.IOException;

import unalcol.random.util.Shuffle;
import unalcol.types.collection.vector.Vector;

/**
 * <p>
 * Title: SCMP
 * </p>
 * 
 * <p>
 * Description: Single Controller Maze Problem.
 * </p>
 */
public class SCMP extends BenchmarkDataset<Integer>
{
   /**
    * Permutation generator for mazes in training and test sets.
    **/
   Shuffle<Integer> shuffle = new Shuffle<Integer>();

   /**
    * Buffered indexes.
    **/
   int[] indexes = new int[mazes.size()];
   
   /**
    * Amount of mazes that form the training set.
    **/
   int amount;
   
   /**
    * Builds a SCMP object.
    * 
    * @param folderpath
    *           the dataset folder location.
    * 
    * @throws IOException
    *            if there is a problem reading the dataset files.
    */
   public SCMP(String folderpath) throws IOException
   {
      // The super call runs first, so mazes is already filled when the indexes array is sized from
      // mazes.size().
      super(folderpath);

      // Starts with the identity order. Until shuffle is called, amount is 0, so training is empty
      // and testing holds every maze.
      for(int i = 0; i < indexes.length; i++)
      {
         indexes[i] = i;
      }
   }

   @SuppressWarnings("unchecked")
   @Override
   public void shuffle(Integer size)
   {
      // Clamps size to the range 1 to mazes.size(): 0 becomes 1, and 50 with 20 mazes becomes 20.
      // A null size throws NullPointerException on unboxing.
      size = size < 1 ? 1 : size > mazes.size() ? mazes.size() : size;
      // Only indexes is reordered, and each shuffle starts from the previous order. The mazes
      // vector itself keeps its order.
      shuffle.apply(indexes);
      amount = size;
   }

   @Override
   public Vector<MazeStructure> getTrainingSet()
   {
      Vector<MazeStructure> result = new Vector<MazeStructure>();

      // The first amount indexes form the training set and the rest form the testing set, so the
      // two never overlap and together cover every maze. With 10 mazes and amount 3, that gives 3
      // training and 7 testing mazes.
      for(int i = 0; i < amount; i++)
      {
         result.add(mazes.get(indexes[i]));
      }

      return result;
   }

   @Override
   public Vector<MazeStructure> getTestingSet()
   {
      Vector<MazeStructure> result = new Vector<MazeStructure>();

      for(int i = amount; i < indexes.length; i++)
      {
         result.add(mazes.get(indexes[i]));
      }

      return result;
   }
}
