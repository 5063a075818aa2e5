package achievements;

import L7.o_2;

import M7.s_2;

import android.content.Context;

import app.cache.CacheListener;
import app.cache.CacheManager;
import app.challenges.di.BundleArgs;
import app.challenges3.ChallengeDay;
import app.challenges3.DateHelper;
import app.dateformat.DateAdapter;
import app.serialization.SerializerBuilder;

import com.zenmetec.challenges.data.ChallengeSummary;
import com.zenmetec.challenges.data.model.ChallengeType;
import com.zenmetec.challenges.ui.achievements.AchievementLevelData;
import com.zenmetec.challenges.ui.achievements.ChallengeAchievement;

import f8.C_2;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectOutputStream;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

import p7.G_2;
import p7.K;
import p7.r_2;
import p7.x_2;

/**
 * Holds the achievements of every added challenge in memory and keeps the whole list in one file
 * in the app's files directory. It registers with the cache manager, so clearing the cache empties
 * memory and the file together.
 */
public final class ChallengeAchievementCache implements CacheListener {

    public final Context context;
    public ArrayList<ChallengeAchievement> achievements;
    public final ArrayList<String> challengeIds;

    @Override
    public Object clearCache(P7.d_2 continuation) {
        achievements.clear();
        challengeIds.clear();

        // Must match the file name in saveToFile, or a cache clear would leave the saved
        // achievements behind.
        File file = new File(context.getFilesDir(), "ChallengeAchievement1.5.json");
        if (file.exists()) {
            file.delete();
        }

        return o_2.a;
    }

    // Adds and saves the achievements of a challenge unless some are already cached for it
    public void addChallenge(ChallengeSummary challengeSummary) {
        Z7.j_2.f(challengeSummary, "challengeSummary");

        final String challengeId = challengeSummary.id;
        // The duplicate check looks at the achievements, not at challengeIds. A challenge whose
        // level set yields no achievements is therefore rebuilt, and its id appended to
        // challengeIds again, on every call.
        if (achievements.stream().noneMatch(achievement -> Z7.j_2.a(achievement.challengeId, challengeId))) {
            ArrayList list = buildAchievements(challengeSummary);
            achievements.addAll(list);
            challengeIds.add(challengeId);
            // Rewrites the file with the entire list, not just the new entries.
            saveToFile();
        }
    }

    /**
     * Returns a new list, so adding to or removing from it leaves the cache alone; the achievement
     * objects themselves are shared.
     */
    public ArrayList<ChallengeAchievement> getAchievementsFor(String challengeId) {
        Z7.j_2.f(challengeId, "challengeId");

        Iterable allAchievements = achievements;
        Collection result = new ArrayList();

        for (Object element : allAchievements) {
            ChallengeAchievement achievement = (ChallengeAchievement) element;
            if (Z7.j_2.a(achievement.challengeId, challengeId)) {
                result.add(element);
            }
        }

        return (ArrayList) result;
    }

    public static ArrayList buildAchievements(ChallengeSummary challengeSummary) {
        Z7.j_2.f(challengeSummary, "challengeSummary");

        ChallengeType challengeType = challengeSummary.type;
        AchievementLevels levels =
                AchievementLevelRegistry.levelsFor(challengeType);
        int startDate2 = challengeSummary.startDate2;

        Date startDate = DateHelper.dateFromDayNumber(startDate2);
        int endDate2 = challengeSummary.endDate2;

        Date endDate = DateHelper.dateFromDayNumber(endDate2);

        Iterable achievementLevels = levels.getLevels();
        Collection list = new ArrayList(s_2.h0(achievementLevels));

        for (Object item : achievementLevels) {
            AchievementLevelData achievementLevelData = (AchievementLevelData) item;
            AchievementLevelData level = achievementLevelData;
            int totalDailyPointsRequired = challengeSummary.isTeamBased ? level.teamDailyPointsRequired :
                    level.individualDailyPointsRequired;
            // The goal is daily points times the number of days, with both end days counted. For
            // example, 20 points a day from day 100 to day 106 gives 20 × 7 = 140.
            int goal = totalDailyPointsRequired * (endDate2 - startDate2 + 1);
            // A level needing zero or fewer daily points starts out earned.
            boolean isEarned = challengeSummary.isTeamBased ? level.teamDailyPointsRequired <= 0 : level.individualDailyPointsRequired <= 0;
            String id = level.id;
            Date date = new Date();
            boolean isTeamBased = challengeSummary.isTeamBased;
            String challengeId = challengeSummary.id;
            String name = challengeSummary.name;
            ChallengeAchievement achievement = new ChallengeAchievement(challengeId, id, name, startDate, endDate, goal, 0, isEarned, false, date, isTeamBased);
            list.add(achievement);
        }

        return (ArrayList) list;
    }

    public void saveToFile() {
        ArrayList<ChallengeAchievement> toSave;
        FileOutputStream pw;

        try {
            toSave = achievements;
            pw = new FileOutputStream(new File(context.getFilesDir(), "ChallengeAchievement1.5.json"));
        } catch (IOException e) {
            U9.b_2 logger = U9.d_2.a;
            logger.m();
            logger.d(e);
            return;
        }

        try {
            Throwable fileError = null;
            try {
                ObjectOutputStream objectStream = new ObjectOutputStream(pw);
                Throwable objectError = null;

                try {
                    r_2 serializer = createSerializer();
                    P9.g_2 buffer = new P9.g_2();

                    try {
                        serializer.d(new x_2(buffer), toSave);
                    } catch (IOException e) {
                        // AssertionError is not an IOException, so the outer handler does not log
                        // it and it propagates out of saveToFile.
                        throw new AssertionError(e);
                    }

                    // The serializer output is written as a single Java-serialized object, so a
                    // reader must unwrap that object before parsing it.
                    objectStream.writeObject(buffer.b0());
                } catch (Throwable e) {
                    objectError = e;
                    throw e;
                } finally {
                    C_2.o(objectStream, objectError);
                }
            } catch (Throwable e) {
                fileError = e;
                throw e;
            } finally {
                C_2.o(pw, fileError);
            }
        } catch (IOException e) {
            U9.b_2 logger = U9.d_2.a;
            logger.m();
            logger.d(e);
        }
    }

    public static r_2 createSerializer() {
        SerializerBuilder builder = new SerializerBuilder(1);
        builder.registerAdapter(Date.class, new DateAdapter(10));
        return new G_2(builder).b(K.f(List.class, ChallengeAchievement.class), r7.e_2.a, null);
    }

    public ChallengeAchievementCache(CacheManager cacheManager, Context context) {
        super();
        Z7.j_2.f(cacheManager, "cacheManager");
        this.context = context;

        // The listener is registered before the lists exist, so clearCache must not run until this
        // constructor has returned.
        cacheManager.addListener((CacheListener) this);
        achievements = new ArrayList();
        challengeIds = new ArrayList();
    }

    // An achievement is earned once its challenge has ended and the value reaches its goal
    public static void updateProgress(int actualValue, ArrayList achievements) {
        Iterator iterator = achievements.iterator();
        while (iterator.hasNext()) {
            Object element = iterator.next();
            ChallengeAchievement achievement = (ChallengeAchievement) element;
            int challengeDayNumber = DateHelper.dayNumberFromDate(achievement.endDate);
            int dayNumber = BundleArgs.getDayNumber(Calendar.getInstance().getTimeZone(), 3600000);

            // The end day must be strictly before today, so on the challenge's last day nothing is
            // earned. This overwrites the flag set by buildAchievements, so a zero-point level
            // reads unearned until the challenge has ended.
            boolean isEarned = challengeDayNumber < new ChallengeDay(new Date(), dayNumber).dayNumber && actualValue >= achievement.goalValue;
            Date dateEarned = achievement.endDate;
            Z7.j_2.f(dateEarned, "dateEarned");
            achievement.isEarned = isEarned;
            achievement.actualValue = actualValue;
            // Every achievement gets the same actualValue, and its awarded date becomes the end
            // date even when it is not earned.
            achievement.awardedDate = dateEarned;
        }
    }

}
