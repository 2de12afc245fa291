/*
 * Writes a MazeStructure as one line of space-separated values: width, height, connectivity, then
 * every cell row by row. This is the order MazeStructureReader reads them in. Each cell value is
 * written with a leading space, so no trailing space or newline is written.
 */
package emst.io;

import emst.environment.MazeStructure;

import java.io.Writer;

import unalcol.io.Write;

public class MazeStructureWriter extends Write<MazeStructure> {
	
	@Override
	public void write(MazeStructure maze, Writer writer) throws Exception {
		writer.write(new StringBuilder(Integer.toString(maze.xsize)).append(" ")
						.append(maze.ysize).append(" ")
						.append(maze.connectivity).toString());
		for (int y = 0; y < maze.ysize; y++) {
			for (int x = 0; x < maze.xsize; x++) {
				writer.write(new StringBuilder(" ").append(maze.data[y][x]).toString());
			}
		}
	}
	
}
