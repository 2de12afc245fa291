/* Stand-in for the unalcol library (not served by any registry): only the members this project calls, written from its callers. */
package unalcol.agents.simulate;

import java.util.function.Consumer;

import unalcol.agents.Agent;
import unalcol.types.collection.vector.Vector;

/** A simulated environment: run() keeps calling act() until stop(); views hear of each change. */
public abstract class Environment implements Runnable {
    protected Vector<Agent> agents;
    protected long delay = 0;
    protected volatile boolean running = false;
    protected Vector<Consumer<String>> views = new Vector<Consumer<String>>();

    public Environment(Agent agent) {
        agents = new Vector<Agent>();
        agents.add(agent);
    }

    public Environment(Vector<Agent> agents) {
        this.agents = agents;
    }

    public abstract void act();

    @Override
    public void run() {
        running = true;
        while (running) {
            act();
        }
    }

    public void stop() {
        running = false;
    }

    public Agent getAgent(int index) {
        return agents.get(index);
    }

    public int agentsNumber() {
        return agents.size();
    }

    public boolean addAgent(Agent agent) {
        return agents.add(agent);
    }

    public void setDelay(long delay) {
        this.delay = delay;
    }

    public void addView(Consumer<String> view) {
        views.add(view);
    }

    public void updateViews(String message) {
        for (Consumer<String> view : views) {
            view.accept(message);
        }
    }
}
