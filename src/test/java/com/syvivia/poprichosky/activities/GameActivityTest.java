/*
 * Robolectric tests of the quiz screen. Each round shows the picture players[level] and the four
 * texts of variants[level]. A right answer releases the old media player, plays the success sound,
 * shows the revealed picture and disables the answers, and 1500 ms on the main looper later shows
 * the next round. A wrong answer plays another sound and goes back to round 0. The tests read the
 * activity's fields (ivPlayer, mediaPlayer, players, variants, right, level) directly, so these
 * must stay visible to this package.
 */
package com.syvivia.poprichosky.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.media.MediaPlayer;
import android.os.Looper;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;

import com.syvivia.poprichosky.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class GameActivityTest {

    private ActivityController<GameActivity> controller;
    private GameActivity game;
    private TextView[] answers;

    @Before
    public void setUp() {
        // the host's setting: Robolectric's MediaPlayer plays only what it is told of
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(100, 0));
        controller = Robolectric.buildActivity(GameActivity.class).setup();
        game = controller.get();
        answers = new TextView[]{game.findViewById(R.id.tv_answer1), game.findViewById(R.id.tv_answer2),
                game.findViewById(R.id.tv_answer3), game.findViewById(R.id.tv_answer4)};
    }

    private int picture() {
        // Gives the resource id the drawable was made from, so pictures compare to R.drawable ids.
        return shadowOf(game.ivPlayer.getDrawable()).getCreatedFromResId();
    }

    private int sound() {
        // The sound is read from whichever player is current, since each sound gets a new
        // MediaPlayer.
        return shadowOf(game.mediaPlayer).getSourceResId();
    }

    /**
     * Checks that the picture, the four texts in view order and the enabled state all belong to
     * this round.
     */
    private void assertRound(int level) {
        assertEquals(game.players[level], picture());
        for (int i = 0; i < 4; i++) {
            assertEquals(game.variants[level][i], answers[i].getText().toString());
            assertTrue(answers[i].isEnabled());
        }
    }

    /**
     * Returns the first view whose text equals (or does not equal) right[level]; a round with no
     * such text fails the test with an AssertionError.
     */
    private TextView answer(boolean right) {
        for (int i = 0; i < 4; i++) {
            if (game.variants[game.level][i].equals(game.right[game.level]) == right) return answers[i];
        }
        throw new AssertionError("no such answer in round " + game.level);
    }

    @Test
    public void roundShowsPictureNamesTitleAndUpArrow() {
        assertRound(0);
        ActionBar bar = game.getSupportActionBar();
        assertEquals(game.getString(R.string.app_name), bar.getTitle());
        assertTrue((bar.getDisplayOptions() & ActionBar.DISPLAY_HOME_AS_UP) != 0);
    }

    @Test
    public void rightAnswerRevealsThenNextRound() {
        MediaPlayer before = game.mediaPlayer;
        answer(true).performClick();
        // The earlier player must be released (END) before sound2 starts on a new one.
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(before).getState());
        assertEquals(R.raw.sound2, sound());
        assertTrue(game.mediaPlayer.isPlaying());
        // f1a is the revealed picture of round 0, and it stays until the delay runs out.
        assertEquals(R.drawable.f1a, picture());
        for (TextView a : answers) assertFalse(a.isEnabled());

        // Advancing 1500 ms of looper time runs the posted change to the next round.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        assertRound(1);
    }

    @Test
    public void wrongAnswerGoesBackToRoundOne() {
        answer(true).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        MediaPlayer before = game.mediaPlayer;
        answer(false).performClick();
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(before).getState());
        // A wrong answer plays sound3 and resets level to 0, even from round 1.
        assertEquals(R.raw.sound3, sound());
        assertEquals(0, game.level);
        assertRound(0);
    }

    @Test
    public void lastRoundKeepsTheRevealedPicture() {
        // After 20 right answers level is 20, past the last round, whose index is 19.
        for (int round = 0; round < 20; round++) {
            answer(true).performClick();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        }
        assertEquals(R.drawable.f20a, picture());
        // At level 20 a click only plays sound1; the level, the f20a picture and round 19's texts
        // stay as they were.
        answers[0].performClick();
        assertEquals(R.raw.sound1, sound());
        assertEquals(20, game.level);
        assertEquals(R.drawable.f20a, picture());
        assertEquals(game.variants[19][0], answers[0].getText().toString());
    }

    @Test
    public void upArrowClosesTheGameAndDestroyReleasesThePlayer() {
        MediaPlayer before = game.mediaPlayer;
        // The home item releases the current player, plays sound1 and finishes the activity.
        shadowOf(game).clickMenuItem(android.R.id.home);
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(before).getState());
        assertEquals(R.raw.sound1, sound());
        assertTrue(game.isFinishing());
        MediaPlayer player = game.mediaPlayer;
        // onDestroy must release the player and clear the field, leaving mediaPlayer null.
        controller.destroy();
        assertNull(game.mediaPlayer);
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(player).getState());
    }
}
