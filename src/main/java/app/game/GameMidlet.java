package app.game;

import javax.microedition.lcdui.Display;
import javax.microedition.midlet.MIDlet;
import javax.microedition.midlet.MIDletStateChangeException;

import unnamed.GameCanvas;
import unnamed.MenuCanvas;

/**
 * Основной класс приложения MIDlet
 */
public class GameMidlet extends MIDlet
{
    public static final int[] keys = new int[] {     99,     64,     90,      48,     28,     5,     87,    112,     82,     30,      2, };
    public static final int[] values = new int[] {14304, 10466, 13331, 13784, 11389, 8883, 10146, 8230, 9894, 12547, 6338  };

    public GameCanvas gameCanvas;
    public MenuCanvas menuScreen;

    /**
     * Конструктор
     */
    public GameMidlet()
    {
        // The menu is shown at construction, so startApp has no game to resume until startGame
        // runs.
        showMenu();
    }

    /**
     * Initialize menu canvas and switch to menu
     */
    public void showMenu()
    {
        menuScreen = new MenuCanvas(this, true);
        Display.getDisplay( this ).setCurrent( menuScreen );
    }

    /**
     * Инициализация Canvas и запуск игрового цикла
     */
    public void startGame()
    {
        // create game canvas
        gameCanvas = new GameCanvas(this);

        // set as current screen and run for real
        Display.getDisplay(this).setCurrent(gameCanvas);
        // Each startGame call makes a new canvas and starts its loop on a new thread.
        Thread thread = new Thread( gameCanvas );
        thread.setPriority( Thread.NORM_PRIORITY );
        thread.start();
    }

    /**
     * Событие вызвается когда приложение переходит в активное состояние
     * @throws javax.microedition.midlet.MIDletStateChangeException
     */
    public void startApp() throws MIDletStateChangeException
    {
        // The field stays null at launch and until startGame is called, so resume and pause are
        // skipped then.
        if( gameCanvas != null ) gameCanvas.resume();
    }

    /**
     * Событие вызывается когда приложение переходит в неактивное состояние
     */
    public void pauseApp()
    {
        if( gameCanvas != null ) gameCanvas.pause();
    }

    /**
     * Событие вызывается перед принудительным удалением приложения
     * После вызова этого метода приложение продолжать исполняться не может
     * @param unconditional
     * @throws javax.microedition.midlet.MIDletStateChangeException
     */
    public void destroyApp(boolean unconditional) throws MIDletStateChangeException
    {
        // Stop comes before release; clearing the field afterwards makes later startApp and
        // pauseApp calls do nothing.
        if( gameCanvas == null ) return;
        gameCanvas.stop();
        gameCanvas.release();
        gameCanvas = null;
    }
}
