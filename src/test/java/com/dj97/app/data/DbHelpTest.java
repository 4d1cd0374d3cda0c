/*
 * Checks five LitePal helper singletons against the app's own database: search history, play
 * queue, play history, download records and local songs. Each test writes through the helper or
 * directly through LitePal, then reads back through the helper, checking upserts by key, result
 * order, caps on returned rows, and that deleting an absent key changes nothing. Thread.sleep
 * between writes keeps time stamps distinct wherever an order or a strictly larger time is
 * asserted. The builders at the end fill the fields the tests use.
 */
package com.dj97.app.data;

import com.dj97.app.AppTestCase;
import com.dj97.app.mvp.model.dbentity.DownLoadFileInfo;
import com.dj97.app.mvp.model.dbentity.Music;
import com.dj97.app.mvp.model.dbentity.MusicHistory;
import com.dj97.app.mvp.model.dbentity.SearchDbBean;
import com.dj97.app.mvp.model.dbentity.Song;
import com.dj97.app.mvp.model.dhhelp.DownLoadFileIngoDbHelp;
import com.dj97.app.mvp.model.dhhelp.LocalSongDbHelp;
import com.dj97.app.mvp.model.dhhelp.MusicDbHelp;
import com.dj97.app.mvp.model.dhhelp.MusicHistoryDbHelp;
import com.dj97.app.mvp.model.dhhelp.SearchHistoryDbHelp;

import org.junit.Test;
import org.litepal.LitePal;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** The five LitePal helpers over the app's own database (LitePal set up by the real Application). */
public class DbHelpTest extends AppTestCase {

    @Test
    public void searchHistoryKeepsOneRowPerKeyNewestInsertedFirstAtMostTwenty() throws Exception {
        SearchHistoryDbHelp help = SearchHistoryDbHelp.getInstance();
        // With 22 keys, k1 to k22, the helper returns 20, newest insert first: k22 down to k3. k1
        // and k2 stay in the table but are not returned.
        for (int i = 1; i <= 22; i++) {
            help.addSearchKey("k" + i);
        }
        List<SearchDbBean> top = help.getSearchDbBeans();
        assertEquals(20, top.size());
        assertEquals("k22", top.get(0).getSearchKey());
        assertEquals("k3", top.get(19).getSearchKey());

        long before = LitePal.where("searchKey = ?", "k1").findFirst(SearchDbBean.class).getSearchTime();
        // The sleep makes the re-added key's time stamp strictly larger.
        Thread.sleep(5);
        help.addSearchKey("k1");
        // Re-adding k1 updates its row: the count stays 22 and its time moves forward, yet the
        // listing is unchanged.
        assertEquals(22, LitePal.count(SearchDbBean.class));
        assertTrue(LitePal.where("searchKey = ?", "k1").findFirst(SearchDbBean.class).getSearchTime() > before);
        assertEquals(keys(top), keys(help.getSearchDbBeans()));   // its place (id) does not move

        // Deleting k22 lets k2 move into the 20 returned; the absent key changes nothing.
        help.deleteHistory("k22");
        help.deleteHistory("absent");
        top = help.getSearchDbBeans();
        assertEquals("k21", top.get(0).getSearchKey());
        assertEquals("k2", top.get(19).getSearchKey());
        help.deleteAllHistory();
        assertTrue(help.getSearchDbBeans().isEmpty());
    }

    @Test
    public void playQueueUpsertsByMidInListOrderAndDeletes() throws Exception {
        MusicDbHelp help = MusicDbHelp.getInstance();
        // A null list, an empty list and a null item each store nothing.
        help.addMusicKey((List<Music>) null);
        help.addMusicKey(new ArrayList<Music>());
        help.addMusicKey((Music) null);
        assertEquals(0, LitePal.count(Music.class));

        Music a1 = music("a", "A1");
        a1.setSaveTime(1L);
        // The null inside the list is skipped and the other three are stored in list order.
        help.addMusicKey(Arrays.asList(a1, null, music("b", "B"), music("c", "C")));
        long saved = help.getMusicDbBeans().get(0).getSaveTime();
        assertTrue(saved > 1L);   // stamped at the add, not copied
        // The sleep lets the later add stamp a saveTime strictly above the first.
        Thread.sleep(5);
        Music a2 = music("a", "A2");
        a2.setLove(true);
        a2.setMp3Uri("http://h/a.mp3");
        Music a3 = music("a", "A3");
        a3.setLove(true);
        a3.setMp3Uri("http://h/a.mp3");
        help.addMusicKey(Arrays.asList(a2, a3));   // same mid twice: the later one wins

        List<Music> queue = help.getMusicDbBeans();
        assertEquals(Arrays.asList("a", "b", "c"), mids(queue));   // updated in place, no second row
        Music a = queue.get(0);
        assertEquals("A3", a.getTitle());
        assertTrue(a.isLove());
        assertEquals("http://h/a.mp3", a.getMp3Uri());
        // The update stamps saveTime again, larger than the first because of the sleep.
        assertTrue(a.getSaveTime() > saved);

        help.delete("b");
        help.delete("absent");
        // Deleting b removes only that mid, and the rest keep their order.
        assertEquals(Arrays.asList("a", "c"), mids(help.getMusicDbBeans()));
        help.deleteAll();
        assertTrue(help.getMusicDbBeans().isEmpty());
    }

    @Test
    public void playHistoryMovesReplayToTopShowsNewest500AndDeletes() throws Exception {
        MusicHistoryDbHelp help = MusicHistoryDbHelp.getInstance();
        help.addMusicKey(null);
        assertEquals(0, LitePal.count(MusicHistory.class));
        for (String mid : new String[]{"x", "y", "z"}) {
            // Each save is followed by a sleep so the next gets a later saveTime; the listing is
            // newest first.
            help.addMusicKey(history(mid, mid.toUpperCase(), 0));
            Thread.sleep(5);
        }
        assertEquals(Arrays.asList("z", "y", "x"), historyMids(help.getMusicDbBeans()));
        help.addMusicKey(history("x", "X again", 0));   // replay
        List<MusicHistory> list = help.getMusicDbBeans();
        // The replay moves x to the top with its new title while keeping one row per mid.
        assertEquals(Arrays.asList("x", "z", "y"), historyMids(list));
        assertEquals("X again", list.get(0).getTitle());

        help.deleteHistory("z");
        help.deleteHistory("absent");
        assertEquals(Arrays.asList("x", "y"), historyMids(help.getMusicDbBeans()));

        help.deleteAllHistory();
        for (int i = 1; i <= 600; i++) {   // rows as stored earlier, saveTime i
            // Rows are saved straight through LitePal with saveTime i, bypassing the helper. Of
            // 600 rows, the newest 500 come back: saveTime 600 down to 101.
            history("m" + i, "T", i).save();
        }
        list = help.getMusicDbBeans();
        assertEquals(500, list.size());
        assertEquals(600L, list.get(0).getSaveTime());
        assertEquals(101L, list.get(499).getSaveTime());
        help.deleteAllHistory();
        assertEquals(0, LitePal.count(MusicHistory.class));
    }

    @Test
    public void downloadsAreFoundAndDeletedByActualIdFirstRowOnly() {
        DownLoadFileIngoDbHelp help = DownLoadFileIngoDbHelp.getInstance();
        assertTrue(help.getDownLoadFileInfoBeans().isEmpty());
        // Two records share actual id 1. Saved in this order, the second record gets row id 2, as
        // asserted below.
        download("1", "http://h/1.mp3");
        download("2", "http://h/2.mp3");
        download("1", "http://h/1b.mp3");
        assertEquals(3, help.getDownLoadFileInfoBeans().size());

        DownLoadFileInfo two = help.getSingleOne("2");
        assertEquals("http://h/2.mp3", two.getUrl());
        assertEquals(2, two.getId());   // the row id, as FileDownloadService passes to update(long)
        assertNull(help.getSingleOne("9"));

        // Deleting by actual id 1 removes only the first row with it, so the 1b.mp3 row remains
        // and getSingleOne("1") then finds it. The unknown id 9 deletes nothing.
        help.deleteDownLoadFileInfo("1");
        help.deleteDownLoadFileInfo("9");
        assertEquals(2, help.getDownLoadFileInfoBeans().size());
        assertEquals("http://h/1b.mp3", help.getSingleOne("1").getUrl());
    }

    @Test
    public void localSongsUpsertByMyIdWithAlbumIdResetAndDelete() {
        LocalSongDbHelp help = LocalSongDbHelp.getInstance();
        help.addSong(null);
        assertTrue(help.getSearchDbBeans().isEmpty());
        help.addSong(song("本地/a.mp3", "A", 100, 7L));
        help.addSong(song("本地/b.mp3", "B", 200, 0L));
        Song a = help.findSong("本地/a.mp3");
        assertEquals("A", a.getName());
        // The stored album id reads back as 0 even though 7 was set.
        assertEquals(0L, a.getAlbumId());

        help.addSong(song("本地/a.mp3", "A new", 150, 9L));   // rescan of the same file
        assertEquals(2, help.getSearchDbBeans().size());
        a = help.findSong("本地/a.mp3");
        assertEquals("A new", a.getName());
        assertEquals(150L, a.getSize());
        // On the rescan, name and size are replaced, while the album id stays 0 though 9 was
        // passed.
        assertEquals(0L, a.getAlbumId());

        // Deleting by myId removes that row only; an absent id deletes nothing.
        help.deleteHistory("本地/a.mp3");
        help.deleteHistory("absent");
        assertNull(help.findSong("本地/a.mp3"));
        assertEquals(1, help.getSearchDbBeans().size());
        help.deleteAllHistory();
        assertTrue(help.getSearchDbBeans().isEmpty());
    }

    private static Music music(String mid, String title) {
        Music m = new Music();
        m.setMid(mid);
        m.setTitle(title);
        m.setUri("http://h/" + mid);
        return m;
    }

    private static MusicHistory history(String mid, String title, long saveTime) {
        MusicHistory h = new MusicHistory();
        h.setMid(mid);
        h.setTitle(title);
        h.setSaveTime(saveTime);
        return h;
    }

    private static void download(String actualId, String url) {
        DownLoadFileInfo info = new DownLoadFileInfo();
        info.setActualId(actualId);
        info.setUrl(url);
        info.setTitle("t" + actualId);
        assertTrue(info.save());
    }

    private static Song song(String myId, String name, long size, long albumId) {
        Song s = new Song();
        s.setMyId(myId);
        s.setName(name);
        // Path is myId without its first two characters; "本地/a.mp3" gives "/a.mp3".
        s.setPath(myId.substring(2));
        s.setSize(size);
        s.setAlbumId(albumId);
        return s;
    }

    private static List<String> keys(List<SearchDbBean> beans) {
        List<String> out = new ArrayList<>();
        for (SearchDbBean b : beans) {
            out.add(b.getSearchKey());
        }
        return out;
    }

    private static List<String> mids(List<Music> list) {
        List<String> out = new ArrayList<>();
        for (Music m : list) {
            out.add(m.getMid());
        }
        return out;
    }

    private static List<String> historyMids(List<MusicHistory> list) {
        List<String> out = new ArrayList<>();
        for (MusicHistory m : list) {
            out.add(m.getMid());
        }
        return out;
    }
}
