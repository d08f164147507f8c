/*
 * Keeps the state of a coin grid and draws it. CArray holds each cell's coin kind, and its value
 * bands also mark cells during search, removal and the clear animation. Logic advances the timers,
 * inserts a new top row every lastMil ms, steps the clear animation and settles columns through
 * fall. drawCoins renders the visible rows and applies the last animation frame to CArray. inhale
 * and fire move coins between column nextCol and the held coin; fire and fall call search, which
 * flood-fills same-kind neighbours, scores a large enough group and starts the animation. coinXY
 * and dspFrame are read and changed by both the draw path and the logic path.
 */
package iec.RobotMaker.en.admob;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;

import java.util.Random;
import java.util.Vector;

/**
 * Cell values in CArray: 0 is empty, 1..Kinds a coin kind, Kinds+k a cell visited by search,
 * 2*Kinds+k a cell marked for removal, 3*Kinds+k the cell a match started from. Row 0 is the top
 * at gZoneY, and the last four rows are not drawn.
 */
public class Coins {
    /**
     * Kinds run 1..Kinds and every mark band is a multiple of this value, so changing it moves
     * every encoded cell value.
     */
    int Kinds = 6;
    /**
     * Kind of the held coin, 0 when nothing is held; coinNum counts how many of that kind are
     * held.
     */
    int nextCoin = 0;
    int nextCol = 0;
    /**
     * Y of the player row; getNext sets it to nextYY, and moveL and moveR act only while it equals
     * nextYY.
     */
    int nextY = 320;
    int gZoneY = Set.gZoneY;
    int gZoneX = 0;
    int tempindex = 0;
    /**
     * Scroll offset for the guide lines, which drawCoins cycles through 0..CoinH-1.
     */
    int lineindex = 0;
    int width = Set.width;
    int height = Set.height;
    Random rd = new Random();
    Paint pa = new Paint();
    Rect rect = new Rect();
    /**
     * Clear-animation frame: -1 when idle, set to 0 by a match and stepped once per tick by Logic
     * until it reaches 8.
     */
    int dspFrame = -1;
    /**
     * Cells to recheck after a clear, stored as {row, col}. drawCoins replaces the vector with an
     * empty one each frame, so entries last only until the next draw.
     */
    Vector<int[]> coinXY = new Vector<int[]>();
    int tmp = 0;
    int coinCollected = 0;
    static Context con;
    static Bitmap CoinImg;
    static Bitmap[] coinblack = new Bitmap[7];
    static Bitmap transmitterimg, lineimg, clear;
    /**
     * Score. It is static, so every instance shares it; search adds to it and init sets it to
     * zero.
     */
    static int fraction = 0;

    long startMil = 0;
    /**
     * Interval between inserted rows, in ms (15 s).
     */
    long lastMil = 15 * 1000;

    boolean gameOver = false;

    int dropRate = 10;


    /**
     * Seed rows for the board; before setArray copies them, only the first col entries of each row
     * are refilled at random.
     */
    int[][] temp = new int[][]{{1, 2, 3, 4, 3, 2, 1, 2, 1, 1, 1, 1},
            {2, 3, 4, 3, 2, 1, 2, 3, 1, 1, 1, 1},
            {3, 4, 3, 2, 1, 2, 3, 4, 1, 1, 1, 1}};

    int coinNum = 0;
    int coin500 = 0;
    int coinTarget = 10;
    int timeUsed = 0;
    long timeStarted = 0;
    int stage = 1;
    /**
     * Times of the last four stages in seconds, newest first.
     */
    int timeRecord[] = new int[4];

    final int Col, Row;
    int CArray[][];
    int CoinW, CoinH;
    /**
     * Y of the grid's bottom edge, where the held coin rests.
     */
    final int nextYY;

    /**
     * Loads the images and sizes a cell from the coin sheet, which is cut 9 wide by 6 high. It
     * then centres the grid and fills the top three rows with random kinds. The context is stored
     * in a static field, so a later instance replaces it for all instances.
     */
    public Coins(int col, int row, Context context) {
        Col = col;
        Row = row;
        con = context;
        CArray = new int[row][col];

        CoinImg = Func.crtImg(con, R.drawable.coin);
        transmitterimg = Func.crtImg(con, R.drawable.transmitter);
        lineimg = Func.crtImg(con, R.drawable.line);
        clear = Func.crtImg(con, R.drawable.clearance);

        // coinblack is indexed by kind 1..6; index 0 is left unset.
        for (int i = 1; i < coinblack.length; i++) {
            coinblack[1] = Func.crtImg(con, R.drawable.coinblack1);
            coinblack[2] = Func.crtImg(con, R.drawable.coinblack2);
            coinblack[3] = Func.crtImg(con, R.drawable.coinblack3);
            coinblack[4] = Func.crtImg(con, R.drawable.coinblack4);
            coinblack[5] = Func.crtImg(con, R.drawable.coinblack5);
            coinblack[6] = Func.crtImg(con, R.drawable.coinblack6);
        }


        CoinW = CoinImg.getWidth() / 9;
        CoinH = CoinImg.getHeight() / 6;

        // Example: width 480, CoinW 40 and col 8 give gZoneX = (480 - 320) / 2 = 80.
        gZoneX = (width - CoinW * col) / 2;
        nextYY = gZoneY + row * CoinH;
        nextY = nextYY;


        for (int i = 0; i < 3; i++) {
            for (int j = 0; j < col; j++) {
                temp[i][j] = Func.getRandom(1, Kinds);
            }
        }

        setArray(temp);

        timeStarted = System.currentTimeMillis();

    }


    /**
     * Draws guide lines in the held column, then each visible cell. While drawing it also applies
     * the end of the clear animation to CArray, so this method changes state as well as drawing.
     */
    public void drawCoins(Canvas canvas) {
        int gZoneX = this.gZoneX;
        int y = gZoneY;
        int w = CoinW;
        int h = CoinH;
        lineindex++;
        if (lineindex >= CoinH) {
            lineindex = 0;
        }


        // coinXY is reset here; the frame-7 branch below and the code in Logic refill it.
        coinXY = new Vector<int[]>();

        // Guide lines run down the empty cells of column nextCol in the visible rows. The field
        // tmp counts consecutive empties: the first empty cell gets a fixed line shifted left by
        // half the line width, and later ones scroll up by lineindex.
        for (int i = 0; i < Row - 4; i++) {


            if (CArray[i][nextCol] == 0) {
                tmp++;
                if (tmp != 1) {
                    Func.drawImage(lineimg, this.gZoneX +
                                    nextCol * CoinW,
                            gZoneY + CoinH * (i + 1) - lineindex,
                            lineimg.getWidth() / 2,
                            lineimg.getHeight(),
                            this.gZoneX +
                                    nextCol * CoinW,
                            gZoneY + CoinH * (i + 1) - lineindex, canvas, pa);
                }

                if (tmp == 1) {
                    Func.drawImage(lineimg, this.gZoneX +
                                    nextCol * CoinW,
                            gZoneY + CoinH * (i),
                            lineimg.getWidth() / 2,
                            lineimg.getHeight(),
                            this.gZoneX +
                                    nextCol * CoinW -
                                    lineimg.getWidth() / 2,
                            gZoneY + CoinH * (i), canvas, pa);
                }
            } else {
                tmp = 0;
            }
        }

        for (int i = 0; i < Row; i++) {
            int x = this.gZoneX;
            for (int j = 0; j < Col; j++) {
                // Visited marks left by a search that found no match are turned back into their
                // plain kind here.
                if (CArray[i][j] > Kinds && CArray[i][j] <= Kinds * 2) {
                    CArray[i][j] -= Kinds;

                }

                int n = CArray[i][j];
                if (n != 0) {
                    tmp = 0;
                    // For marked cells, n-- followed by n % Kinds + 1 recovers the kind. Example:
                    // 21 (match start, kind 3) gives 20 % 6 + 1 = 3, and 15 (removed, kind 3)
                    // gives 14 % 6 + 1 = 3.
                    if (n > Kinds * 2) {
                        n--;
                        n = n % Kinds + 1;
                        // On the last frame the match-start cell becomes kind+1 and is queued for
                        // a recheck; for example 21 - 17 = 4. A kind-6 start would become 7, which
                        // is above Kinds, so it is emptied instead. All other marked cells are
                        // emptied too.
                        if (dspFrame >= 7) {
                            if (CArray[i][j] > Kinds * 3) {
                                CArray[i][j] -= Kinds * 3 - 1;

                                if (CArray[i][j] > Kinds) {
                                    CArray[i][j] = 0;
                                } else {
                                    int s[] = new int[]{i, j};
                                    coinXY.addElement(s);
                                }
                            } else {
                                CArray[i][j] = 0;
                            }
                        }
                        if (n <= 6) {
                            // Rows Row-4 and below are hidden.
                            if (i >= Row - 4) {
                                continue;
                            }


                            // Frames 1 and 7 draw CoinImg with its image shifted up by one and two
                            // cell heights. Frames 2 to 6 step through coinblack[n] in fifths of
                            // its height. Frame 0 draws nothing for a marked cell.
                            if (dspFrame == 1) {
                                Func.drawImage(CoinImg, x, y, w, h, x - (n - 1) * w, y - dspFrame * h, canvas, pa);
                            }
                            if (dspFrame == 2) {
                                Func.drawImage(coinblack[n], x, y, w, h, x, y, canvas, pa);
                            }
                            if (dspFrame == 3) {
                                Func.drawImage(coinblack[n], x, y, w, h, x, y - coinblack[n].getHeight() / 5, canvas, pa);
                            }
                            if (dspFrame == 4) {
                                Func.drawImage(coinblack[n], x, y, w, h, x, y - coinblack[n].getHeight() / 5 * 2, canvas, pa);
                            }
                            if (dspFrame == 5) {
                                Func.drawImage(coinblack[n], x, y, w, h, x, y - coinblack[n].getHeight() / 5 * 3, canvas, pa);
                            }
                            if (dspFrame == 6) {
                                Func.drawImage(coinblack[n], x, y, w, h, x, y - coinblack[n].getHeight() / 5 * 4, canvas, pa);
                            }
                            if (dspFrame == 7) {
                                Func.drawImage(CoinImg, x, y, w, h, x - (n - 1) * w, y - h * 2, canvas, pa);
                            }


                        }
                    } else {
                        if (i >= Row - 4) {
                            continue;
                        }
                        // tempindex is reset by inhale, so for the first three draws after an
                        // inhale, cells of the held kind are drawn with the sheet shifted up five
                        // cell heights.
                        if (n == nextCoin) {
                            if (tempindex < 3) {
                                Func.drawImage(CoinImg, x, y, w, h, x - (n - 1) * w, y - h * 5, canvas, pa);
                            }
                            if (tempindex >= 3) {
                                Func.drawImage(CoinImg, x, y, w, h, x - (n - 1) * w, y, canvas, pa);
                            }
                        } else {
                            Func.drawImage(CoinImg, x, y, w, h, x - (n - 1) * w, y, canvas, pa);
                        }


                    }
                }
                x += CoinW;
            }
            y += CoinH;
        }
        tempindex++;
    }

    /**
     * Draws the transmitter centred over column nextCol, four cell heights above nextY, since
     * CoinImg.getWidth()/9 equals CoinW. When a coin is held, it is drawn in the transmitter with
     * the sheet shifted up five cell heights.
     */
    public void drawNextCoin(Canvas canvas) {
        int x = gZoneX + nextCol * CoinW;
        Func.drawImage(transmitterimg, x - (transmitterimg.getWidth() - CoinImg.getWidth() / 9) / 2,
                nextY - CoinH * 4,
                transmitterimg.getWidth(),
                transmitterimg.getHeight(),
                x - (transmitterimg.getWidth() - CoinImg.getWidth() / 9) / 2,
                nextY - CoinH * 4, canvas, pa);


        if (nextCoin != 0) {
            Func.drawImage(CoinImg, x, nextY - CoinH * 4, CoinW, CoinH,
                    x - CoinW * (nextCoin - 1),
                    nextY - CoinH * 4 - CoinImg.getHeight() / 6 * 5, canvas, pa);
        }
    }

    /**
     * Picks a random held kind and puts the player row back at nextYY; coinNum is left unchanged.
     */
    public void getNext() {
        nextCoin = Func.getRandom(1, Kinds);
        nextY = nextYY;
    }


    /**
     * One game tick: starts the row timer on the first call, inserts rows, updates the elapsed
     * seconds, steps the animation and resolves finished clears through fall. The marked-cell pass
     * below runs even after game over.
     */
    public void Logic() {


        if (startMil == 0) {
            startMil = System.currentTimeMillis();
        }

        if (!gameOver) {
            // A row is added every lastMil ms. The time in MainCanvas.pauseTime is taken off the
            // elapsed time and reset to 0 once a row is added.
            if ((System.currentTimeMillis() - startMil - MainCanvas.pauseTime) > lastMil) {
                MainCanvas.pauseTime = 0;
                startMil = System.currentTimeMillis();
                insertLine();
            }

            // The cast applies to the millisecond difference before the division, which yields
            // whole seconds.
            timeUsed = (int) (System.currentTimeMillis() - timeStarted) / 1000;

            // When the frame reaches 8 the animation ends, and fall settles the columns using the
            // start cells queued in coinXY.
            if (dspFrame != -1) {
                dspFrame++;
                if (dspFrame >= 8) {
                    dspFrame = -1;

                    fall(coinXY);
                }

            }

            // fall does not empty coinXY, so this runs again on each idle tick until drawCoins
            // replaces the vector.
            if (dspFrame == -1 && coinXY.size() != 0) {
                fall(coinXY);
            }
        }

        boolean isFall = false;


        // Skipped while frames 0 to 6 run. Otherwise it does the same end-of-clear conversion as
        // the frame-7 branch in drawCoins, so marks are resolved even when that draw did not
        // happen.
        for (int i = 0; i < Row; i++) {
            for (int j = 0; j < Col; j++) {
                if (dspFrame < 7 && dspFrame >= 0) {
                    continue;
                }
                if (CArray[i][j] > Kinds * 3) {
                    CArray[i][j] -= Kinds * 3 - 1;

                    if (CArray[i][j] > Kinds) {
                        CArray[i][j] = 0;
                    } else {
                        int s[] = new int[]{i, j};
                        coinXY.addElement(s);
                        isFall = true;
                    }
                } else if (CArray[i][j] > Kinds * 2) {
                    CArray[i][j] = 0;
                }
            }
        }
        if (isFall) {
            fall(coinXY);
        }

    }

    /**
     * Shifts every row down one and fills row 0 with random coins. A coin already in Row-5, the
     * last drawn row, ends the game and leaves the drawn rows as they were, unless a clear is
     * animating; then the shift goes on and the coin moves into the hidden rows.
     */
    public void insertLine() {

        // Walking from the bottom row up copies each row from the one above before that row is
        // overwritten; walking top-down would copy row 0 into every row.
        for (int i = Row - 1; i >= 0; i--) {
            for (int j = Col - 1; j >= 0; j--) {
                if (i == Row - 1 - 4 && CArray[i][j] != 0) {

                    if (dspFrame == -1) {
                        gameOver = true;
                        for (int k = j + 1; k < Col; k++) {
                            CArray[i][k] = 0;
                        }
                        break;
                    }
                }
                if (i == 0) {
                    CArray[i][j] = Func.getRandom(1, Kinds);
                } else {
                    CArray[i][j] = CArray[i - 1][j];
                }
            }
            if (gameOver) {
                return;
            }
        }
    }

    /**
     * Flood-fills from (pRow, pCol) over cells of the same kind, marking each one as Kinds+temp so
     * the recursion never counts it twice, and then restores the start cell. Example: five
     * connected kind-3 cells form a match, and so do two connected kind-2 cells.
     */
    public void search(int pRow, int pCol) {
        int temp = CArray[pRow][pCol];
        if (temp > 0 && temp <= Kinds) {
            int count = 1;
            CArray[pRow][pCol] = Kinds + temp;
            count += searchU(pRow, pCol, temp);
            count += searchD(pRow, pCol, temp);
            count += searchL(pRow, pCol, temp);
            count += searchR(pRow, pCol, temp);
            CArray[pRow][pCol] = temp;
            // Odd kinds need 5 connected cells; even kinds need 2.
            if ((count >= 5 && temp % 2 == 1) ||
                    (count >= 2 && temp % 2 == 0) ||
                    (count >= 2 && temp == 7) ||
                    (count >= 2 && temp == 8) ||
                    (count >= 2 && temp == 9)) {
                // Kind 6 scores 500 per coin, while the other kinds add a fixed amount per match
                // whatever the count.
                coinCollected += count;
                if (temp == 6) {
                    coin500 += count;
                }
                if (CArray[pRow][pCol] == 1) {
                    fraction += 1;
                }
                if (CArray[pRow][pCol] == 2) {
                    fraction += 5;
                }
                if (CArray[pRow][pCol] == 3) {
                    fraction += 10;
                }
                if (CArray[pRow][pCol] == 4) {
                    fraction += 50;
                }
                if (CArray[pRow][pCol] == 5) {
                    fraction += 100;
                }
                if (CArray[pRow][pCol] == 6) {
                    fraction += count * 500;
                }
                if (CArray[pRow][pCol] == 7) {
                    fraction += 1000;
                }
                if (CArray[pRow][pCol] == 8) {
                    fraction += 1000;
                }
                if (CArray[pRow][pCol] == 9) {
                    fraction += 1000;
                }


                // Del turns the whole group, plain or visited-marked, into 2*Kinds+temp, and may
                // reach the start cell through a neighbour. The start cell is therefore set to
                // 3*Kinds+temp afterwards, and dspFrame 0 starts the animation.
                Del(pRow, pCol);
                CArray[pRow][pCol] = Kinds * 3 + temp;
                dspFrame = 0;

            }
        }
    }

    /**
     * Counts cells reached by moving left, then branches up, down and further left but never back
     * right. The marks stop any cycles between branches. Returns 0 when the step leaves the grid
     * or finds another kind.
     */
    private int searchL(int pRow, int pCol, int temp) {
        //L
        int r = pRow, c = pCol - 1;
        int count = 0;

        if (c >= 0 && CArray[r][c] == temp) {
            count = 1;
            CArray[r][c] = Kinds + temp;
            count += searchD(r, c, temp);
            count += searchU(r, c, temp);
            count += searchL(r, c, temp);
        }
        return count;
    }

    private int searchR(int pRow, int pCol, int temp) {
        //R
        int r = pRow, c = pCol + 1;
        int count = 0;
        if (c < Col && CArray[r][c] == temp) {
            count = 1;
            CArray[r][c] = Kinds + temp;
            count += searchD(r, c, temp);
            count += searchU(r, c, temp);
            count += searchR(r, c, temp);
        }
        return count;
    }

    private int searchU(int pRow, int pCol, int temp) {
        //U
        int r = pRow - 1, c = pCol;
        int count = 0;
        if (r >= 0 && CArray[r][c] == temp) {
            count = 1;
            CArray[r][c] = Kinds + temp;
            count += searchR(r, c, temp);
            count += searchL(r, c, temp);
            count += searchU(r, c, temp);
        }
        return count;
    }

    private int searchD(int pRow, int pCol, int temp) {
        //D
        int r = pRow + 1, c = pCol;
        int count = 0;
        if (r < Row && CArray[r][c] == temp) {
            count = 1;
            CArray[r][c] = Kinds + temp;
            count += searchR(r, c, temp);
            count += searchL(r, c, temp);
            count += searchD(r, c, temp);
        }
        return count;
    }

    /**
     * Reads the start cell's kind and spreads in four directions, marking cells that hold that
     * kind or its visited mark. Must run while the start cell still holds its plain kind.
     */
    private void Del(int pRow, int pCol) {
        int temp = CArray[pRow][pCol];
        DelL(pRow, pCol, temp);
        DelR(pRow, pCol, temp);
        DelU(pRow, pCol, temp);
        DelD(pRow, pCol, temp);
    }

    private void DelL(int pRow, int pCol, int temp) {
        //L
        int r = pRow, c = pCol - 1;
        if (c >= 0 && (CArray[r][c] == temp || CArray[r][c] == Kinds + temp)) {
            CArray[r][c] = Kinds * 2 + temp;
            DelD(r, c, temp);
            DelU(r, c, temp);
            DelL(r, c, temp);
        }
    }

    private void DelR(int pRow, int pCol, int temp) {
        //R
        int r = pRow, c = pCol + 1;
        if (c < Col && (CArray[r][c] == temp || CArray[r][c] == Kinds + temp)) {
            CArray[r][c] = Kinds * 2 + temp;
            DelD(r, c, temp);
            DelU(r, c, temp);
            DelR(r, c, temp);
        }
    }

    private void DelU(int pRow, int pCol, int temp) {
        //U
        int r = pRow - 1, c = pCol;
        if (r >= 0 && (CArray[r][c] == temp || CArray[r][c] == Kinds + temp)) {
            CArray[r][c] = Kinds * 2 + temp;
            DelR(r, c, temp);
            DelL(r, c, temp);
            DelU(r, c, temp);
        }
    }

    private void DelD(int pRow, int pCol, int temp) {
        //D
        int r = pRow + 1, c = pCol;
        if (r < Row && (CArray[r][c] == temp || CArray[r][c] == Kinds + temp)) {
            CArray[r][c] = Kinds * 2 + temp;
            DelR(r, c, temp);
            DelL(r, c, temp);
            DelD(r, c, temp);
        }
    }

    /**
     * Moves each column's coins up to close empty gaps and notes, per column, the first row that a
     * moved coin filled. Columns that did not move fall back to the rows queued in v. Each noted
     * cell is then searched, which can chain into further matches. Returns true when any search
     * ran.
     */
    private boolean fall(Vector<int[]> v) {
        int bRow[] = new int[Col];
        for (int i = 0; i < Col; i++) {
            bRow[i] = -1;
        }

        for (int i = 0; i < Col; i++) {
            for (int j = 0; j < Row; j++) {
                if (CArray[j][i] == 0) {
                    // After a coin moves into row j, j++ makes the next coin found fill the
                    // following row. Example: column [A, 0, 0, B, C] becomes [A, B, C, 0, 0] with
                    // bRow 1.
                    for (int bR = j + 1; bR < Row; bR++) {
                        if (CArray[bR][i] != 0) {
                            if (bRow[i] == -1) bRow[i] = j;
                            CArray[j][i] = CArray[bR][i];
                            CArray[bR][i] = 0;
                            j++;
                        }
                    }
                }
            }
        }

        for (int i = 0; i < v.size(); i++) {
            int s[] = v.elementAt(i);
            if (bRow[s[1]] == -1) bRow[s[1]] = s[0];
        }

        boolean temp = false;

        for (int i = 0; i < Col; i++) {
            if (bRow[i] != -1) {
                search(bRow[i], i);
                temp = true;
            }
        }
        return temp;
    }

    /**
     * Copies c into CArray and sets to zero any row or column that c does not cover.
     */
    public void setArray(int[][] c) {
        for (int i = 0; i < Row; i++) {
            if (i >= c.length) {
                for (int m = 0; m < Col; m++) {
                    CArray[i][m] = 0;
                }
                continue;
            }
            for (int j = 0; j < Col; j++) {
                if (j >= c[i].length) {
                    CArray[i][j] = 0;
                    continue;
                }
                CArray[i][j] = c[i][j];
            }
        }
    }


    /**
     * Moves the held column left, stopping at 0, and only while the player row rests at nextYY.
     */
    protected void moveL() {
        if (nextCol > 0 && nextY == nextYY) {
            nextCol--;
        }
    }

    protected void moveR() {
        if (nextY == nextYY) {
            nextCol++;
            if (nextCol >= Col) {
                nextCol = Col - 1;
                return;
            }
        }
    }

    /**
     * Puts the held coins into the first empty cells of column nextCol, from the top down. bRow
     * ends one past the last occupied cell seen, which is the first landing cell. Example: rows 0
     * and 1 occupied and two kind-3 coins held give rows 2 and 3 set to 3, the hand emptied, and
     * search(2, nextCol).
     */
    protected void fire() {
        if (nextCoin != 0) {
            int bRow = 0;
            for (int r = 0; r < Row; r++) {
                if (CArray[r][nextCol] != 0) {
                    bRow = r + 1;
                } else {
                    CArray[r][nextCol] = nextCoin;
                    coinNum--;
                    if (coinNum == 0) {
                        nextCoin = 0;
                        break;
                    }
                    // Reaching the last row empties the hand even if coins are left.
                    if (r == Row - 1) {
                        coinNum = 0;
                        nextCoin = 0;
                    }
                }
            }

            // bRow equals Row when the column was full and nothing was placed.
            if (bRow < Row) {
                search(bRow, nextCol);
            }
        }
    }

    /**
     * Does nothing during the clear animation. Takes coins from the lowest occupied cell of column
     * nextCol upward while they match the held kind; with an empty hand, the first coin found sets
     * the kind. Example: with an empty hand and, from the bottom, 2, 2, 5, it takes both 2s, stops
     * at the 5 and leaves coinNum at 2.
     */
    protected void inhale() {
        if (dspFrame != -1) {
            return;
        }
        switch (nextCoin) {
            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
            case 6:
                for (int r = Row - 1; r >= 0; r--) {
                    if (CArray[r][nextCol] == 0) {
                        continue;
                    } else {
                        if (CArray[r][nextCol] != nextCoin) {
                            break;
                        }
                        CArray[r][nextCol] = 0;
                        coinNum++;
                        tempindex = 0;
                    }
                }

                break;
            case 0:
                for (int r = Row - 1; r >= 0; r--) {
                    if (CArray[r][nextCol] == 0) {
                        continue;
                    } else {
                        if (nextCoin != 0) {
                            if (CArray[r][nextCol] != nextCoin) {
                                break;
                            }
                        }
                        nextCoin = CArray[r][nextCol];
                        CArray[r][nextCol] = 0;
                        coinNum++;
                        tempindex = 0;
                    }
                }
                break;
        }
    }


    /**
     * Shows the top half of the clearance image, waits through Func.slp(1000), then starts the
     * next stage with three new rows, a target raised by 2 and the stage time recorded. The score,
     * gameOver and coinCollected are left unchanged.
     */
    public void upgrade(Canvas canvas, MainCanvas MC) {
        Func.drawImage(clear, (width - clear.getWidth()) / 2,
                (height - clear.getHeight() / 2) / 2,
                clear.getWidth(),
                clear.getHeight() / 2, (width - clear.getWidth()) / 2,
                (height - clear.getHeight() / 2) / 2, canvas, pa);
        Func.slp(1000);
        stage++;

        for (int i = 0; i < 3; i++) {
            for (int j = 0; j < Col; j++) {
                temp[i][j] = Func.getRandom(1, Kinds);
            }
        }
        setArray(temp);
        coin500 = 0;
        coinTarget += 2;
        // Example: [30, 40, 50, 60] with timeUsed 25 becomes [25, 30, 40, 50].
        for (int i = timeRecord.length - 1; i >= 0; i--) {
            if (i != 0) {
                timeRecord[i] = timeRecord[i - 1];
            } else {
                timeRecord[i] = timeUsed;
            }
        }
        timeUsed = 0;
        timeStarted = startMil = System.currentTimeMillis();
        nextCoin = 0;
        coinNum = 0;
    }

    /**
     * Resets the board, timers, held coins, stage, score and game-over flag for a new game;
     * coinTarget and timeRecord keep their values.
     */
    void init() {
        for (int i = 0; i < 3; i++) {
            for (int j = 0; j < Col; j++) {
                Func.getRandom(0, 10);
                temp[i][j] = Func.getRandom(1, Kinds);
            }
        }
        setArray(temp);
        coin500 = 0;
        timeUsed = 0;
        timeStarted = startMil = System.currentTimeMillis();
        nextCoin = 0;
        coinNum = 0;
        stage = 1;
        fraction = 0;
        gameOver = false;
    }
}
