package emst.agent.memory;

import emst.agent.Memory;
import emst.environment.AgentLocation;
import emst.environment.sensor.MazeSensor;
import emst.types.Coordinate;
import emst.types.SparseMatrix;

import unalcol.agents.Action;
import unalcol.agents.Percept;
import unalcol.types.collection.list.Stack;

/**
 * <p>Agent's memory structure used to remember its exploration history.
 * Currently, it is unbounded in size, because it does not forget any node by
 * now.</p>
 * <p> Nodes were selected over regions in order to allow simpler comparisons
 * with other localization algorithms and simple behavior comparison across
 * different memory structures. This is an important restriction that allow the
 * simultation of different kind of deterministic algorithms, using simple
 * implementations of memory systems, sensors and initial configurations of the
 * environment.</p>
 */
public class ExplorationMemory implements Memory<Node, Coordinate> {

    /**
     * Positions are relative to the start at (0, 0) facing 0. Must run before store, retrieve,
     * push or pull.
     */
    @Override public void clear() {
        // Create Sparse map
        map = new SparseMatrix<Node>();
        // Set initial location of the agent
        actual = new Coordinate(0, 0);
        orientation = 0;
        // Create the initial cell at the current location
        map.set(0, 0, new Node());
        // Create stack
        stack = new Stack<Coordinate>();
    }

    public Coordinate getActualLocation() {
        return actual;
    }
    
    public int getOrientation() {
        return orientation;
    }
    
    @Override public Node retrieve(Coordinate location) {
        return map.get(location.x, location.y);
    }

    /**
     * Only the first visit reads the percept; later percepts at an explored node are ignored. A
     * current location with no node yet (an action the maze refused, as a LimitedMaze past its
     * limit does, moved the memory where the agent is not) gets a new one.
     */
    @Override public void store(Percept prcpt) {
        // Update information about the last cell visited by the agent
        Node actualNode = prepare( actual );
        // if node is already explored the update is not needed
        if ( actualNode.status == Node.UNEXPLORED ) {
            update( prcpt, actualNode );
        }
    }
    
    /**
     * Sensor directions are relative to the agent; adding the orientation makes them absolute.
     * E.g. orientation 3, d = 1 gives 0.
     */
    protected void update(Percept prcpt, Node node) {
        // the node is explored (or it is finally explored)
        node.status = Node.EXPLORED;
        // Inspect all neighbours if they were not retrieve already
        for( int d=0; d<4; d++ ) {
            // if there is a path to that side
            if ( (Boolean) prcpt.getAttribute(MazeSensor.dirs[d]) ) {
                // save connection 
                save( node, (orientation+d)%4 );
            }
        }
    }

    /**
     * create a new node in the given direction if it not exists and connect it
     * with the current node
     */
    protected void save(Node center, int direction) {
        // save adjacent node with map
        Coordinate coord = moveTo(actual, direction);
        // if the adjacent node does not exists, create a new one with unexplore status
        Node goal = prepare(coord);
        // connect nodes
        connect(center, goal, direction);
    }

    /**
     * return a new geographic coordinate in direction from pos
     */
    public Coordinate moveTo(Coordinate pos, int direction) {
        // direction must be 0..3 to index dx and dy; pos is left unchanged.
        return new Coordinate(pos.x + AgentLocation.dx[direction], pos.y + AgentLocation.dy[direction]);
    }

    /**
     * Returns the existing node if present, so repeated calls never replace a node or its links.
     */
    public Node prepare(Coordinate coord) {
        // if the adjacent node does not exists, create a new one with unexplored status
        Node node = retrieve(coord);
        if (node == null) {
            node = new Node();
            map.set(coord.x, coord.y, node);
        }
        return node;
    }

    private void connect(Node source, Node goal, int direction) {
        // Links are kept symmetric: the goal points back by the opposite direction.
        source.neighbours[direction] = goal;
        // check and mark necessary nodes as new
        goal.neighbours[(direction + 2) % 4] = source;
        // An unexplored node's mark is the direction back to the node that last found it; later
        // discoveries overwrite it, explored nodes keep theirs.
        if (goal.status == Node.UNEXPLORED) {
            goal.mark = (direction + 2) % 4;
        }
    }

    /**
     * Applied as if the action succeeded; unknown codes leave location and orientation unchanged.
     */
    @Override public void update(Action action) {
        // Update location of the agent after executing the action
        String code = action.getCode();
        if (code.equals("advance")) {
            actual = moveTo(actual, orientation);
        } else {
            if (code.equals("turn-right")) {
                orientation = (orientation + 1) % 4;
            } else if (code.equals("turn-left")) {
                // Adding 3 instead of subtracting 1 keeps the result in 0..3, e.g. 0 becomes 3.
                orientation = (orientation + 3) % 4;
            }
        }
    }
    
    public void push() {
        Node node = retrieve(actual);
        // A node is pushed at most once until it is pulled again.
        if (node.isAvailable()) {
            if (stack.size() == 0) {
                // The first pushed location goes in twice, so it stays on the stack after its
                // first pull.
                stack.add(new Coordinate(actual.x, actual.y)); // mark as visited first node
            }
            stack.add(new Coordinate(actual.x, actual.y)); // backtracking path
            node.available = false; // mark node as pushed      
        }
    }
    
    /**
     * The popped node is available again; an empty stack gives null.
     */
    public Coordinate pull() {
        if (stack.size() > 0) {
            Coordinate coord = stack.pop();
            retrieve(coord).available = true;
            return coord;
        } else {
            return null;
        }
    }
    
    public boolean areThereMarked() {
        if (stack.size() > 0) {
            return true;
        } else {
            return false;
        }
    }
    
    /**
     * The coordinate must have a node; the result is a direction or UNMARKED.
     */
    public int getMark(Coordinate coord) {
        return retrieve(coord).mark;
    }
    
    // Use actual node as marked
    public void mark(int mark) {
        retrieve(actual).mark = mark;
    }

    // Use actual node as unmarked
    public void unmark() {
        mark(Node.UNMARKED);
    }

    // The map information
    protected SparseMatrix<Node> map;
    // Actual location and orientation of the agent 
    protected Coordinate actual;
    protected int orientation;
    protected Stack<Coordinate> stack;
}
