package iec.RobotMaker.en.admob;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;

/**
 * Loads the game's bitmap resources based on screen height, and handles pausing and resuming
 * the canvas when it is shown or hidden.
 */
public class MainCanvas extends View implements Runnable {
    boolean boolscore = false;// 是否计分
    /**
     * Captured once at construction, while loadRes compares against the live Set.height.
     */
    final int height = Set.height; // 程序启动时屏幕的实际高度
    int gushiheight;

    // 背景图片
    Bitmap back, gameback;

    // 菜单图片
    Bitmap softL, softR, menuStr, modeStr, select;

    // 存档图片
    Bitmap numberimg, numberimg2;

    // 游戏开始图片
    Bitmap storyimg, loading, clearance;
    /**
     * Static, so loadRes on any instance replaces the image shared by all.
     */
    static Bitmap promptimg;

    // 收集盒图片
    Bitmap gameStr;
    static Bitmap collect, organ, organbox;

    // 得分图片
    static Bitmap qian, level;

    Coins coin; // 金币

    boolean boolmenu;

    int status;
    Menu menu;

    static Context con;

    /**
     * Nulls every image first, so a reload never keeps a previous size's bitmap. The four
     * size-specific images stay null if no height branch below matches.
     */
    void loadRes() {
        // 程序的背景图片
        back = null;
        gameback = null;

        // 菜单的图片
        softL = null;
        softR = null;
        menuStr = null;
        modeStr = null;
        select = null;

        // 存档图片
        numberimg = null;
        numberimg2 = null;

        // 游戏开始图片
        storyimg = null;
        promptimg = null;
        loading = null;
        clearance = null;

        // 收集盒图片
        collect = null;
        organ = null;
        organbox = null;
        gameStr = null;

        // 得分图片
        qian = null;
        level = null;

        // 会随着机器的大小改变的图片
        if (Set.height == (int) (427.0F * RobotMaker.scaleWidth)) {
            // 程序的背景图片
            back = Func.crtImg(con, R.drawable.back427);
            gameback = Func.crtImg(con, R.drawable.gameback427);

            // 游戏开始图片
            loading = Func.crtImg(con, R.drawable.loading427);

            // 收集盒图片
            collect = Func.crtImg(con, R.drawable.collect427);
        }
        if (Set.height == (int) (480.0F * RobotMaker.scaleWidth)) {
            // 程序的背景图片
            back = Func.crtImg(con, R.drawable.back);
            gameback = Func.crtImg(con, R.drawable.gameback);

            // 游戏开始图片
            loading = Func.crtImg(con, R.drawable.loading);

            // 收集盒图片
            collect = Func.crtImg(con, R.drawable.collect);
        }
        if (Set.height == (int) (533.0F * RobotMaker.scaleWidth)) {
            // 程序的背景图片
            back = Func.crtImg(con, R.drawable.back533);
            gameback = Func.crtImg(con, R.drawable.gameback533);

            // 游戏开始图片
            loading = Func.crtImg(con, R.drawable.loading533);

            // 收集盒图片
            collect = Func.crtImg(con, R.drawable.collect533);
        }
        if (Set.height == (int) (569.0F * RobotMaker.scaleWidth)) {
            // 程序的背景图片
            back = Func.crtImg(con, R.drawable.back569);
            gameback = Func.crtImg(con, R.drawable.gameback569);

            // 游戏开始图片
            loading = Func.crtImg(con, R.drawable.loading569);

            // 收集盒图片
            collect = Func.crtImg(con, R.drawable.collect569);
        }
        // 菜单的图片
        softL = Func.crtImg(con, R.drawable.softl);
        softR = Func.crtImg(con, R.drawable.softr);
        menuStr = Func.crtImg(con, R.drawable.menustr);
        modeStr = Func.crtImg(con, R.drawable.modestr);
        select = Func.crtImg(con, R.drawable.select);
        // 存档图片
        numberimg = Func.crtImg(con, R.drawable.number);
        numberimg2 = Func.crtImg(con, R.drawable.number2);
        // 游戏开始图片
        storyimg = Func.crtImg(con, R.drawable.story);
        promptimg = Func.crtImg(con, R.drawable.prompt);
        clearance = Func.crtImg(con, R.drawable.clearance);
        // 收集盒图片
        organ = Func.crtImg(con, R.drawable.organ);
        organbox = Func.crtImg(con, R.drawable.organbox);
        gameStr = Func.crtImg(con, R.drawable.gamestr);
        // 得分图片
        level = Func.crtImg(con, R.drawable.level);
        qian = Func.crtImg(con, R.drawable.qian);

        // Division binds first, so only half of promptimg is subtracted. Example: height 480,
        // softL 20, promptimg 40 gives 480 - 20 - 20 = 440. softL and promptimg must already be
        // loaded here.
        gushiheight = height - softL.getHeight() - promptimg.getHeight()
                / 2;
    }

    public void showNotify() {
        if (status == 1 || status == 13
                || status == 9999) {
            // Same as gameOver being false or boolscore being false. Once a finished game has been
            // scored, no key is sent.
            if (!coin.gameOver || (coin.gameOver && !boolscore))
                keyPressed(-7);
            menu.mp.setLevel(menu.Vol);
        }
    }

    public void hideNotify() {
        if (status == 1 || status == 13
                || status == 9999) {
            if (!coin.gameOver || (coin.gameOver && !boolscore)) {
                // When boolmenu is already set, key -6 is not sent again.
                if (!boolmenu) {
                    keyPressed(-6);
                }
            }
            // Mutes on hide. showNotify restores the level from menu.Vol.
            menu.mp.setLevel(0);
        }
    }
}
