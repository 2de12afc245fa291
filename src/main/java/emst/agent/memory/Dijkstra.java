/*
 * Finds the lowest-cost route through the exploration memory from a coordinate to a node that is
 * not yet explored, moving only along known connections. Each step costs one plus the quarter
 * turns needed to face its direction, counted from the direction used to reach the current node.
 * The result lists the directions to take from the source to that node; it is empty if no such
 * node is reachable.
 */
package emst.agent.memory;

import emst.types.Coordinate;
import emst.types.Pair;
import emst.types.SparseMatrix;

import java.util.PriorityQueue;

import unalcol.algorithm.Algorithm;
import unalcol.types.collection.vector.Vector;

/**
 * dijkstra shortest path algorithm implementation using the proposed memory
 */
public class Dijkstra extends Algorithm<Coordinate, Vector<Integer>> {

    @Override public Vector<Integer> apply(Coordinate source) {
        // priority queue (priorities are stored negated)
        PriorityQueue<Pair<Integer, Coordinate>> Q = new PriorityQueue<Pair<Integer, Coordinate>>();
        // list of sources to rebuild the path
        SparseMatrix<Pair<Integer, Integer>> save = new SparseMatrix<Pair<Integer, Integer>>();
        Q.add(getElement(0, source));
        // add source node to the shortest path array
        save.set(source.x, source.y, new Pair<Integer, Integer>(0, memory.getOrientation()));
        while (!Q.isEmpty()) {
            Pair<Integer, Coordinate> element = Q.remove();
            // The first node taken from the queue that is not explored ends the search and becomes
            // the goal.
            if (memory.retrieve(element.second).status != Node.EXPLORED) {
                return buildPath(save, source, element.second);
            }
            Pair<Integer, Integer> org = save.get(element.second.x, element.second.y);
            Node node = memory.retrieve(element.second);
            // check neighbours of v
            for (int dir = 0; dir < 4; dir++) {
                Coordinate coord = memory.moveTo(element.second, dir);
                if (node.neighbours[dir] != null) {
                    // The stored priority is negated, so it is negated back. Example: reached at
                    // cost 3 facing 0, stepping in direction 2 costs 3 + 1 + 2 = 6.
                    int cost = -element.first + 1 + calculateRotations(org.second, dir);  // distance to v + 1 + rotations
                    // update d[coord] if needed
                    Pair<Integer, Integer> sv = save.get(coord.x, coord.y);
                    // no path to coord or shortest path to coord
                    if (sv == null || cost < sv.first) {
                        Q.add(getElement(cost, coord));
                        save.set(coord.x, coord.y, new Pair<Integer, Integer>(cost, dir));
                    }
                }
            }
        }
        return new Vector<Integer>();
    }

    /**
     * Same direction costs no turns, the opposite one costs two, and either side costs one; e.g.
     * orientation 3 to direction 0 gives 1.
     */
    private int calculateRotations(int orientation, int direction) {
        if (orientation == direction) {
            return 0;
        } else if ((orientation + 2) % 4 == direction) {
            return 2;
        } else {
            return 1;
        }
    }

    private Pair<Integer, Coordinate> getElement(int priority, Coordinate coord) {
        return new Pair<Integer, Coordinate>(-priority, coord);
    }

    private Vector<Integer> buildPath(SparseMatrix<Pair<Integer, Integer>> save, Coordinate source, Coordinate goal) {
        Vector<Integer> path = new Vector<Integer>();
        while (source.compareTo(goal) != 0) {
            int dir = save.get(goal.x, goal.y).second;
            path.add(0, dir);
            // Stepping in the opposite direction returns to the node this one was reached from.
            goal = memory.moveTo(goal, (dir + 2) % 4);
        }
        return path;
    }

    public Dijkstra(ExplorationMemory memory) {
        this.memory = memory;
    }

    protected ExplorationMemory memory;
}
