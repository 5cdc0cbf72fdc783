/*
 * Runs a loop on its own thread that moves an 8 by 8 white square one pixel per step across a
 * black screen, wrapping at the edges. Key presses set the direction the loop reads, and pause and
 * resume gate the movement. stop ends the loop, and release then waits for the thread that run
 * recorded, so run must have started first.
 */
package unnamed;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Graphics;

import app.game.GameMidlet;

public class GameCanvas extends Canvas implements Runnable
{
    GameMidlet midlet;
    /**
     * Volatile because key events and the MIDlet set these flags from threads other than the loop.
     */
    private volatile boolean running = true, paused;
    Thread thread;
    int x, y, dx = 1, dy;

    /** Keeps the MIDlet */
    public GameCanvas(GameMidlet midlet)
    {
        this.midlet = midlet;
    }

    /** Game loop */
    public void run()
    {
        thread = Thread.currentThread();
        while( running )
        {
            if( !paused )
            {
                // Adding the width before the modulo keeps the result nonnegative: at x 0 moving
                // left on a 240-pixel screen, (0 - 1 + 240) % 240 gives 239.
                x = ( x + dx + getWidth() ) % getWidth();
                y = ( y + dy + getHeight() ) % getHeight();
                repaint();
            }
            try
            {
                Thread.sleep( 50 );
            }
            catch( Exception e )
            {
            }
        }
    }

    /** Paints the game */
    protected void paint(Graphics g)
    {
        g.setColor( 0 );
        g.fillRect( 0, 0, getWidth(), getHeight() );
        g.setColor( 0xFFFFFF );
        g.fillRect( x, y, 8, 8 );
    }

    /** Arrows steer, FIRE shows the menu */
    protected void keyPressed(int keyCode)
    {
        switch( getGameAction( keyCode ) )
        {
            case UP: dx = 0; dy = -1; break;
            case DOWN: dx = 0; dy = 1; break;
            case LEFT: dx = -1; dy = 0; break;
            case RIGHT: dx = 1; dy = 0; break;
            case FIRE: stop(); midlet.showMenu();
        }
    }

    /** Stops moving */
    public void pause()
    {
        paused = true;
    }

    /** Moves on */
    public void resume()
    {
        paused = false;
    }

    /** Ends the loop */
    public void stop()
    {
        running = false;
    }

    /** Waits for the loop to end */
    public void release()
    {
        try
        {
            thread.join();
        }
        catch( Exception e )
        {
        }
    }
}
