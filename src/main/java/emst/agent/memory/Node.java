package emst.agent.memory;

/**
 * neighbours and mark use absolute directions 0..3; mark is UNMARKED (-1) when unset.
 */
public class Node {

    public boolean isAvailable() {
        return available;
    }
    
    public static final int UNEXPLORED = 0;
    public static final int EXPLORED = 1;
    
    public static final int UNMARKED = -1;
    
    // Normal and explored or unexplored
    public int status;
    // Neighbours of the node, null if there is no known connection
    public Node[] neighbours;
    // Mark information (the orientation of the origin node of the last new explored node)
    public int mark;
    // Reuse information
    public boolean available;

    /**
     * A new node is unexplored, unlinked, unmarked and available to push.
     */
    public Node() {
        status = UNEXPLORED;
        neighbours = new Node[4];
        mark = UNMARKED;
        available = true;
    }
    
}
