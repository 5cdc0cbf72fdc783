/*
 * Starts the MIDlet once in a headless emulator and checks screen switching, pausing, steering and
 * shutdown by calling the canvases directly and reading which screen is shown. Tests run in name
 * order and share one MIDlet, so each one starts from the state the previous one left.
 */
package unnamed;

import static org.junit.Assert.*;
import javax.microedition.lcdui.*;
import org.junit.*;
import org.microemu.MIDletBridge;
import org.microemu.app.Headless;
import app.game.GameMidlet;

@FixMethodOrder( org.junit.runners.MethodSorters.NAME_ASCENDING )
public class GameTest
{
    static GameMidlet midlet;

    @BeforeClass
    public static void launch()
    {
        Headless.main( new String[] { "--appclassloader", "system", "app.game.GameMidlet" } );
        midlet = (GameMidlet) MIDletBridge.getCurrentMIDlet();
    }

    static Object current() throws Exception
    {
        // Waits so the screen change and about six game steps of 50 ms each take effect before the
        // check.
        Thread.sleep( 300 );
        return Display.getDisplay( midlet ).getCurrent();
    }

    static GameCanvas play() throws Exception
    {
        midlet.startGame();
        current();
        return midlet.gameCanvas;
    }

    @Test
    public void atLaunchMenuShows() throws Exception
    {
        MenuCanvas menu = midlet.menuScreen;
        assertSame( menu, current() );
        menu.keyPressed( menu.getKeyCode( Canvas.UP ) );
        assertSame( menu, current() );
        menu.keyPressed( menu.getKeyCode( Canvas.FIRE ) );
        assertSame( midlet.gameCanvas, current() );
    }

    @Test
    public void destroyAppEndsGame() throws Exception
    {
        Thread loop = play().thread;
        midlet.destroyApp( true );
        assertFalse( loop.isAlive() );
        assertNull( midlet.gameCanvas );
        midlet.pauseApp();
        midlet.startApp();
        midlet.destroyApp( true );
    }

    @Test
    public void fireShowsMenu() throws Exception
    {
        GameCanvas game = play();
        game.keyPressed( game.getKeyCode( Canvas.FIRE ) );
        assertSame( midlet.menuScreen, current() );
        // FIRE stopped the loop, and the wait in current gave it time to exit.
        assertFalse( game.thread.isAlive() );
    }

    @Test
    public void pauseAndResume() throws Exception
    {
        GameCanvas game = play();
        midlet.pauseApp();
        current();
        int x = game.x;
        current();
        assertEquals( x, game.x );
        midlet.startApp();
        current();
        // Passes because the loop moves right by default, so x rises once movement resumes.
        assertTrue( game.x > x );
    }

    @Test
    public void steering() throws Exception
    {
        GameCanvas game = play();
        game.keyPressed( game.getKeyCode( Canvas.DOWN ) );
        int y = game.y;
        current();
        assertEquals( 0, game.dx );
        // DOWN sets dy to 1, so y grows during the wait.
        assertTrue( game.y > y );
    }
}
