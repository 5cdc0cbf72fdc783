/*
 * Shows a black screen with the word Start and calls the MIDlet's startGame when FIRE is pressed;
 * other keys do nothing.
 */
package unnamed;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Graphics;

import app.game.GameMidlet;

public class MenuCanvas extends Canvas
{
    GameMidlet midlet;

    /** Keeps the MIDlet and screen mode */
    public MenuCanvas(GameMidlet midlet, boolean fullScreen)
    {
        this.midlet = midlet;
        setFullScreenMode( fullScreen );
    }

    /** Paints the menu */
    protected void paint(Graphics g)
    {
        g.setColor( 0 );
        g.fillRect( 0, 0, getWidth(), getHeight() );
        g.setColor( 0xFFFFFF );
        // Anchor 0 is treated as top-left, so the text sits in the corner.
        g.drawString( "Start", 0, 0, 0 );
    }

    /** FIRE starts the game */
    protected void keyPressed(int keyCode)
    {
        if( getGameAction( keyCode ) == FIRE ) midlet.startGame();
    }
}
