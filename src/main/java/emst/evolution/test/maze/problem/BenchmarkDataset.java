package emst.evolution.test.maze.problem;

import emst.environment.AgentLocation;
import emst.environment.MazeStructure;
import emst.evolution.test.ProblemDataset;
import emst.io.AgentLocationListReader;
import emst.io.MazeStructureReader;

import java.io.File;
import java.io.FileReader;
import java.io.IOException;

import unalcol.io.ShortTermMemoryReader;
import unalcol.types.collection.vector.Vector;

/**
 * <p>
 * Title: BenchmarkDataset
 * </p>
 * 
 * <p>
 * Description: A benchmark dataset with predefined mazes and agent starting
 * locations.
 * </p>
 */
public abstract class BenchmarkDataset<S> implements ProblemDataset<S>
{
   /**
    * Maze structure vector.
    **/
   protected Vector<MazeStructure> mazes;

   /**
    * Agent starting location vector.
    **/
   protected Vector<AgentLocation> startingLocations;

   /**
    * Builds a BenchmarkDataset object from the given folder path.
    * 
    * @param folderpath
    *           the folder path.
    * 
    * @throws IOException
    *            if some problem occurs trying to read the folder.
    */
   public BenchmarkDataset(String folderpath) throws IOException
   {
      // The expected layout under folderpath is a "starting_locations.loc" file next to a "mazes"
      // folder. For example, "data" becomes "data/starting_locations.loc" and "data/mazes" on a
      // system whose separator is "/".
      this(folderpath + File.separator + "starting_locations.loc",
            folderpath + File.separator + "mazes");
   }

   /**
    * Builds a BenchmarkDataset object from the starting locations path and
    * mazes folder.
    * 
    * @param locationspath
    *           the file path containing the agent starting locations.
    * @param mazesfolderpath
    *           the folder path containing the mazes.
    * 
    * @throws IOException
    *            if some problem occurs trying to read the folder.
    */
   public BenchmarkDataset(String locationspath, String mazesfolderpath)
         throws IOException
   {
      // Starting locations are read first, so an IOException here means no maze is read. Both
      // fields are filled before any subclass field initializer runs, and SCMP sizes its indexes
      // from mazes.size().
      startingLocations = readStartingLocations(locationspath);
      mazes = readMazes(mazesfolderpath);
   }

   /**
    * Returns the maze structures from the given folder path.
    * 
    * @param folderpath
    *           the folder path.
    * 
    * @return the maze structures.
    * 
    * @throws IOException
    *            if some problem occurs trying to read the folder.
    */
   public Vector<MazeStructure> readMazes(String folderpath) throws IOException
   {
      Vector<MazeStructure> result = new Vector<MazeStructure>();

      // Every entry the folder lists is parsed as a maze, so the folder must hold only maze files.
      // Maze order follows File.listFiles, which does not guarantee any sorting. A path that is
      // not a directory makes listFiles return null, and this loop then throws
      // NullPointerException.
      for (File file : getFilesInFolder(folderpath))
      {
         result.add(readMazeStructure(file));
      }

      return result;
   }

   /**
    * Returns all the files in the given folder path.
    * 
    * @param folderpath
    *           the folder path.
    * 
    * @return the files in the folder.
    */
   protected static File[] getFilesInFolder(String folderpath)
   {
      // Prints each folder path to standard output as it is read.
      System.out.println(folderpath);

      File folder = new File(folderpath);
      // Returns null when the path is not a directory or cannot be listed.
      return folder.listFiles();
   }

   /**
    * Returns a maze structure from the given file.
    * 
    * @param file
    *           the description of the maze structure.
    * 
    * @return the maze structure.
    * 
    * @throws IOException
    *            if some problem occurs trying to read the file.
    */
   public MazeStructure readMazeStructure(File file) throws IOException
   {
      ShortTermMemoryReader reader = new ShortTermMemoryReader(new FileReader(
            file));
      try
      {
         return MazeStructureReader.read(reader);
      }
      finally
      {
         reader.close();
      }
   }

   /**
    * Returns the list of agent starting locations from the given file path.
    * 
    * @param path
    *           the file path.
    * 
    * @return the list of agent starting locations.
    * 
    * @throws IOException
    *            if some problem occurs trying to read the file.
    */
   private Vector<AgentLocation> readStartingLocations(String path)
         throws IOException
   {
      // A relative path is resolved against the working directory, and FileReader decodes with the
      // platform default charset.
      ShortTermMemoryReader reader = new ShortTermMemoryReader(new FileReader(
            new File(path)));
      try
      {
         return AgentLocationListReader.read(reader);
      }
      finally
      {
         reader.close();
      }
   }

   /**
    * Returns the stored vector itself, so changes made by the caller affect this dataset.
    */
   @Override
   public Vector<AgentLocation> getStartingLocations()
   {
      return startingLocations;
   }
}
