// Stand-in for the Greenfoot host program: it opens the world named in project.greenfoot in a window,
// runs act cycles until Greenfoot.stop(), hands mouse clicks to the actors, and Reset builds a new world.
package greenfoot;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.SwingUtilities;
import javax.swing.Timer;

public class Host extends JPanel
{
    private final Class<?> worldClass;
    private final Timer timer = new Timer(50, this::tick);
    private World world;

    public static void main(String[] args) throws ClassNotFoundException
    {
        Class<?> worldClass = Class.forName(Actor.project.getProperty("world.lastInstantiated"));
        SwingUtilities.invokeLater(() -> {
            Host host = new Host(worldClass);
            JButton reset = new JButton("Reset");
            reset.addActionListener(e -> host.reset());
            JFrame frame = new JFrame(worldClass.getName());
            frame.add(host);
            frame.add(reset, BorderLayout.SOUTH);
            frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
            frame.pack();
            frame.setVisible(true);
        });
    }

    private Host(Class<?> worldClass)
    {
        this.worldClass = worldClass;
        reset();
        setPreferredSize(new Dimension(world.width * world.cellSize, world.height * world.cellSize));
        setBackground(Color.WHITE);
        addMouseListener(new MouseAdapter()
        {
            public void mouseClicked(MouseEvent e)
            {
                click(world, e.getX(), e.getY());
            }
        });
    }

    private void reset()
    {
        try
        {
            world = (World) worldClass.getDeclaredConstructor().newInstance();
        }
        catch (ReflectiveOperationException e)
        {
            throw new IllegalStateException(e);
        }
        timer.restart();
        repaint();
    }

    private void tick(ActionEvent e)
    {
        if (!act(world))
        {
            timer.stop();
        }
        repaint();
    }

    /** A click at pixel (px, py) of the world, for the next act cycle: the topmost actor there is clicked. */
    public static void click(World world, int px, int py)
    {
        Greenfoot.clicked = null;
        for (Actor actor : world.actors)
        {
            Rectangle bounds = bounds(actor);
            if (bounds != null && bounds.contains(px, py))
            {
                Greenfoot.clicked = actor;
            }
        }
    }

    /** One act cycle: the world, then each actor that was in it at the start and still is; false once stopped. */
    public static boolean act(World world)
    {
        Greenfoot.stopped = false;
        world.act();
        for (Actor actor : new ArrayList<>(world.actors))
        {
            if (actor.getWorld() == world)
            {
                actor.act();
            }
        }
        Greenfoot.clicked = null;
        return !Greenfoot.stopped;
    }

    /** Where the actor's image stands: centred on its cell. */
    private static Rectangle bounds(Actor actor)
    {
        if (actor.getImage() == null)
        {
            return null;
        }
        int cellSize = actor.getWorld().cellSize;
        int width = actor.getImage().getAwtImage().getWidth();
        int height = actor.getImage().getAwtImage().getHeight();
        return new Rectangle(actor.getX() * cellSize + (cellSize - width) / 2,
                             actor.getY() * cellSize + (cellSize - height) / 2, width, height);
    }

    protected void paintComponent(Graphics g)
    {
        super.paintComponent(g);
        for (Actor actor : world.actors)
        {
            Rectangle bounds = bounds(actor);
            if (bounds != null)
            {
                g.drawImage(actor.getImage().getAwtImage(), bounds.x, bounds.y, null);
            }
        }
    }
}
