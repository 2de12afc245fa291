package emst.language.interpreter.language.ariadne.v3.tools;

import emst.agent.memory.ExplorationMemory;
import emst.agent.memory.Node;
import emst.types.Coordinate;
import emst.types.Pair;
import emst.types.SparseMatrix;

import java.util.PriorityQueue;

import unalcol.algorithm.Algorithm;
import unalcol.types.collection.vector.Vector;

/**
 * This class represents the a Dijkstra algorithm to find a path between two points in the environment.
 *
 */
public class Dijkstra extends Algorithm<Coordinate, Vector<Integer>> {
	
	/**
	 * A field that keeps the internal explored map. 
	 */
	protected ExplorationMemory memory;
	
	/**
	 * This constructor sets the ExplorationMemory of the agent.
	 * 
	 * @param memory The internal explored map.
	 */
	public Dijkstra(ExplorationMemory memory) {
		this.memory = memory;
	}
	
	/**
	 * This method implements the Dijkstra algorithm to find a path between two positions using the known map 
	 * from the agent. The internal representation of a path consists of the directions to move in at each step.
	 * 
	 * @param goal The goal coordinate of the path.
	 * 
	 * @return A vector of integer representing the directions to move in at each step of the path. 
	 * If a path it cannot be found, the vector is empty.
	 */
	@Override
	public Vector<Integer> apply(Coordinate goal) {
		
		// Without any marked node no search runs, and the empty vector is returned, the same
		// result as for an unreachable goal.
		if( memory.areThereMarked() ) {
			
			// Entries carry the cost negated by getElement; it is negated back when a neighbour's
			// cost is computed.
			PriorityQueue<Pair<Integer, Coordinate>> Q = new PriorityQueue<Pair<Integer, Coordinate>>();
			SparseMatrix<Pair<Integer, Integer>> save = new SparseMatrix<Pair<Integer, Integer>>();
			Q.add( getElement( 0, memory.getActualLocation()) );
			// The start costs 0 and stores the agent's orientation as its arrival direction, so
			// the turns for the first move are charged from where the agent faces.
			save.set( memory.getActualLocation().x, memory.getActualLocation().y, new Pair<Integer, Integer>( 0, memory.getOrientation()));
			
			while( !Q.isEmpty() ) {
				
				Pair<Integer, Coordinate> element = Q.remove();
				if( goal.compareTo(element.second) == 0) 
					return buildPath( save, memory.getActualLocation(), goal );
				Node node =	memory.retrieve(element.second);
				Pair<Integer, Integer> org = save.get(element.second.x, element.second.y);
				// Exploring the neighbours.
				for( int dir = 0; dir < 4; dir++ ){
					if( node.neighbours[dir] != null ) {
						Coordinate coord = memory.moveTo(element.second, dir);
						// Each advance costs one unit and each quarter turn costs one more. At
						// cost 3 facing 0, moving in direction 2 costs 3 + 1 + 2 = 6.
						int cost = - element.first + 1 + calculateRotations( org.second, dir);
						Pair<Integer, Integer> sv = save.get(coord.x, coord.y);
						// Checking if the new cost is better ( in energy ).
						if( sv == null || cost < sv.first ) {
							Q.add( getElement( cost, coord ));
							save.set(coord.x, coord.y, new Pair<Integer, Integer>( cost, dir ) );
						}
					}
				}
			}
			
		}
		return new Vector<Integer>();
	}
	
	/**
	 * This method generates a pair to add it to the priority queue.
	 * 
	 * @param priority The priority assigned to the pair.
	 * @param coord The coordinate.
	 * 
	 * @return A pair representing an element of the priority queue.
	 */
	private Pair<Integer, Coordinate> getElement( int priority, Coordinate coord ) {
		return new Pair<Integer, Coordinate>( -priority, coord );
	}

	/**
	 * This method reconstructs a path to the format expected by the ariadne language.
	 * 
	 * @param save The matrix with information of the explored map.
	 * @param source The first coordinate of the path.
	 * @param goal The last coordinate of the path.
	 * 
	 * @return A vector of integer with the directions to move in at each step, from source to goal.
	 */
	private Vector<Integer> buildPath( SparseMatrix<Pair<Integer, Integer>> save, Coordinate source, Coordinate goal ) {
		Vector<Integer> path = new Vector<Integer>();
		while(!(source.compareTo(goal) == 0)) {
			int dir = save.get(goal.x, goal.y).second;
			path.add(0, dir );
			// save holds the direction that entered each cell, so stepping the opposite way walks
			// back toward the source. A cell entered by 1 is left by 3, and prepending keeps the
			// path in source-to-goal order.
			goal = memory.moveTo( goal, (dir + 2)%4);
		}
		return path;
	}
	
	/**
	 * This method calculates the number of rotation to do in order to face the expected direction from 
	 * the actual orientation.
	 * 
	 * @param orientation The actual orientation.
	 * @param direction The direction to do a movement.
	 * 
	 * @return The number of rotations to do in order to face the expected direction from the orientation.
	 */
	private int calculateRotations( int orientation, int direction) {
		// Directions are cyclic 0-3, so adding 2 mod 4 gives the opposite one. Any other pair
		// differs by one quarter turn, for example orientation 1 to direction 0.
		if( orientation == direction ) return 0;
		if( (orientation + 2)%4 == direction   ) return 2;
		return 1;
	}
}
