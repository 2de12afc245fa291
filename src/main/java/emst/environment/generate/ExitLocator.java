package emst.environment.generate;

import emst.environment.MazeStructure;

import unalcol.algorithm.Algorithm;

/**
 * Places exits on a maze structure and returns the same structure.
 */
public abstract class ExitLocator extends Algorithm<MazeStructure, MazeStructure> {
}
