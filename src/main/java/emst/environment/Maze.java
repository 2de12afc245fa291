package emst.environment;

import java.util.Hashtable;

import unalcol.agents.Action;
import unalcol.agents.Agent;
import unalcol.agents.AgentProgram;
import unalcol.agents.Percept;
import unalcol.agents.simulate.Environment;
import unalcol.agents.simulate.SimulatedAgent;
import unalcol.types.collection.vector.Vector;

/**
 * <p>Agent's environment which is an experiment of the simulator. It has
 * actuator and sensor and the environment structure. The environment structure
 * is a map which modelates the locations and communication between the topology
 * locations (actual maze).</p>
 */
public class Maze extends Environment {

    public static final String LOCATION = "location";
    public static final String MARKER = "marker";
    public static final String COUNT = "count";
    /**
     * Static, so it is shared by every Maze and holds the last message of any of them.
     */
    public static String msg = null;   // message of the last performed action

    /**
     * Constructor of the class. By default, an experiment include exactly one
     * agent.
     *
     * @param agent An already constructed agent that must be placed in the
     * environment.
     * @param structure Maze's structure or topology
     */
    public Maze(Agent agent, MazeStructure structure, Sensor sensor) {
        super(agent);
        this.structure = structure;
        this.sensor = sensor;
        // Gives each agent a location, a new marker and a zero count, then calls agent.init().
        init();
    }

    /**
     * With this constructor you can include several agents into the
     * environment.
     *
     * @param agents Vector of agents to include into the environment
     * @param structure Environment topology that defines how the environment
     * works.
     * @param sensor the part which is responsable for the perceptions in the
     * environment
     */
    public Maze(Vector<Agent> agents, MazeStructure structure, Sensor sensor) {
        super(agents);
        this.structure = structure;
        this.sensor = sensor;
        init();
    }

    public void addActuator(Actuator actuator) {
        // One actuator per code; adding the same code again replaces the old one.
        actuators.put(actuator.getCode(), actuator);
    }

    public MazeStructure getStructure() {
        return structure;
    }

    /**
     * Reapplying each location clamps it to the new size and reinitializes the agent, resetting
     * its marker and count.
     */
    public void setStructure(MazeStructure structure) {
        // it is necessary to modify the location of the agents
        this.structure = structure;
        // change location of agents
        for (Agent agent : agents) {
            AgentLocation data = (AgentLocation) ((SimulatedAgent) agent).getAttribute(LOCATION);
            setAgentLocation((SimulatedAgent) agent, data.x, data.y, data.dir);
        }
    }
    
    public void setAgentLocation(int id, int x, int y) {
        SimulatedAgent agent = (SimulatedAgent) getAgent(id);
        AgentLocation data = (AgentLocation) agent.getAttribute(LOCATION);
        // Setting the agent to its own cell turns it by one step, e.g. dir 3 becomes 0; a new cell
        // keeps its direction.
        setAgentLocation(agent, x, y, x == data.x && y == data.y ? (data.dir + 1) % 4 : data.dir);
    }

    public void setAgentLocation(int id, int x, int y, int dir) {
        setAgentLocation((SimulatedAgent) getAgent(id), x, y, dir);
    }

    public void setAgentLocation(SimulatedAgent agent, int x, int y, int dir) {
        // Clamp the position if it lies outside the current maze
        if (structure.isValidLocation(x, y)) {
            agent.setAttribute(LOCATION, new AgentLocation(x, y, dir));
        } else {
            // getCloser only limits values at or above size, e.g. x = 12 with xsize 10 gives 9.
            agent.setAttribute(LOCATION, new AgentLocation(getCloser(x, structure.xsize), getCloser(y, structure.ysize), dir));
        }
        // update internal marker and status
        agent.status = agent.status == 0 ? 0 : 2;
        init(agent);
    }

    public int getCloser(int x, int size) {
        return x < size ? x : size - 1;
    }

    /**
     * One action per actuator code, in Hashtable order.
     */
    public Vector<Action> actions() {
        // Get all possible actions based on the actuators
        Vector<Action> acts = new Vector<Action>();
        for (String key : actuators.keySet()) {
            acts.add(new Action(key));
        }
        return acts;
    }

    /**
     * Environment initialization, it affects all the agents defined inside the
     * enviroment
     */
    public void init() {
        for (Agent agent : agents) {
            init(agent);
        }
    }

    /**
     * An existing location is kept, but the marker and count are always reset, including after
     * setAgentLocation.
     */
    public void init(Agent agent) {
        SimulatedAgent simagent = (SimulatedAgent) agent;
        // set a default location if the agent has none
        if (simagent.getAttribute(LOCATION) == null) {
            simagent.setAttribute(LOCATION, new AgentLocation());
        }
        // create marker for the agent and reset count
        simagent.setAttribute(MARKER, new Marker(structure));
        simagent.setAttribute(COUNT, (long) 0);
        // invoke the real agent init method
        markAgentLocation(simagent);
        agent.init();
    }

    public void markAgentLocation(SimulatedAgent agent) {
        MarkerManager.markAgentLocation(agent);
    }

    /**
     * A null action does nothing and returns false. The percept is sensed before the action and
     * the location is marked after it.
     */
    public boolean act(Agent agent, Action action) {
        if (action != null) {
            if (delay > 0) {
                agent.sleep(delay);
            }
            msg = perform(agent, action.getCode(), sense(agent));
            // include marker in the the agent path
            markAgentLocation((SimulatedAgent) agent);
            updateViews(msg);
            return true;
        }
        return false;
    }

    /**
     * "die" is not counted. Other known actions are counted before the actuator runs; an unknown
     * code is not counted and its error message is also stored in msg.
     */
    public String perform(Agent agent, String code, Percept prcpt) {
        // Check if command exists
        Actuator actuator = actuators.get(code);
        if (actuator != null) {
            if (actuator.getCode().compareTo("die") != 0) {
                // count the action that is executed
                count((SimulatedAgent) agent);
            }
            return actuator.perform((SimulatedAgent) agent, prcpt);
        } else {
            msg = new StringBuilder("Error[Unknown action ").append(code).append(". Action not executed]").toString();
        }
        return msg;
    }

    private void count(SimulatedAgent agent) {
        // COUNT must already be a Long, as set by init.
        long count = (Long) agent.getAttribute(COUNT);
        agent.setAttribute(COUNT, count + 1);
    }

    public long getActionsCount(int index) {
        return (Long) ((SimulatedAgent) agents.get(index)).getAttribute(COUNT);
    }

    public void act() { // For multiagent systems
        for (Agent agent : agents) {
            // Each agent decides on its own fresh percept, and act() senses again before
            // performing.
            act(agent, agent.getProgram().compute(sense(agent)));
        }
    }

    public Vector<Marker> getMarkers() {
        return MarkerManager.getMarkers(agents);
    }

    public Marker getMarker(int index) {
        return MarkerManager.getMarker(index, agents);
    }

    public Percept sense(Agent agent) {
        return sensor.sense(agent, this);
    }

    public AgentLocation getAgentLocation(int id) {
        SimulatedAgent agent = (SimulatedAgent) getAgent(id);
        return (AgentLocation) agent.getAttribute(LOCATION);
    }

    public boolean addAgent(AgentProgram program) {
        SimulatedAgent agent = new SimulatedAgent(this, program);
        init(agent);
        return super.addAgent(agent);
    }

    public void removeAgent(int index) {
        agents.remove(index);
    }

    /**
     * Number of cells, e.g. 10 x 8 = 80.
     */
    public int size() {
        return structure.xsize * structure.ysize;
    }

    public boolean areThereAlive() {
        for (Agent agent : agents) {
            // Status 0 means not alive; any other status counts.
            synchronized (agent) {
                if (agent.status != 0) {
                    return true;
                }
            }
        }
        return false;
    }

    public boolean isInExit(int index) {
        // The sensor must supply a Boolean "exit" attribute.
        return (Boolean) this.sense(getAgent(index)).getAttribute("exit");
    }
    // Map structure commonly called discrete grid multinode
    protected MazeStructure structure;
    // the agent's actuators
    protected Hashtable<String, Actuator> actuators;
    // Sensor used to get percepts
    protected Sensor sensor;

    {
        // Runs before the constructor bodies, so the map exists when init() runs and actuators are
        // added.
        actuators = new Hashtable<String, Actuator>();
    }
}
