/*
 * Holds the fixed HTML text of an eight-lesson course and turns it into items for a
 * FlexibleAdapter list. getChapterLessons builds the table of contents as LessonItemHolder
 * entries, each keyed by an integer: -1 for the synopsis, 0 for the introduction, 100 and 200 for
 * the two section pages, and 1 to 8 for the lessons. The same integer is later passed to
 * getLesson, which appends header and content items to a list the caller owns, and to
 * getTitleByLesson, which returns a display title. The numbers are the only link between these
 * three public methods, so a new entry needs a matching branch in each of them. All text sits in
 * private static fields that are only read, so every call sees the same strings.
 */
package com.prinorel.crossworld.materials;

import com.prinorel.crossworld.adapters.ADLessonContent;
import com.prinorel.crossworld.adapters.ADLessonHeader;
import com.prinorel.crossworld.models.HeaderModel;

import eu.davidea.flexibleadapter.items.IFlexible;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

/**
 * Every member is static and there is no instance state, so callers use the class only through
 * getChapterLessons, getLesson and getTitleByLesson.
 */
public class LessonsEHFJWC {
    /**
     * HTML fragment, not plain text, handed unchanged to ADLessonContent when getLesson receives
     * 0. The subtitle of the number-0 entry in getChapterLessons repeats only its first words as a
     * separate literal, so editing this text does not change that preview, and the reverse is also
     * true.
     */
    private static String introduction = "Every Heart for Jesus (EHFJ) is second in the series, Winning and Consolidating events that was developed an the initial set of lessons called, \"Every Home For Christ this time the lessons are extended to Disciple and Send in the Ladder of Success.<br/><br/> This booklet was conceptualized and written by Pastora Lorna V. Dizon of Living Stone Church in May to June 2015 for the purpose of winning souls in the campuses, homes, offices, etc. It is designed to be simple for the leader to follow but highly effective in communicating God's Word to young people and even adults.<br/><br/>"+
            " Every lesson is composed of the following parts:<ol>" +
            "<li>Welcome - a specially selected game that leads enjoyably to the lesson;</li>" +
            "<li>Worship-a-one-song response to the reflection derived from the game;</li>" +
            "<li>Word - presents the scripture basis for the lesson, discussion questions application questions, and guide for ministry time and prayer;</li>" +
            "<li>Works - a list of activities for the participants to accomplish in preparation for the next session.</li></ol><br/>Each lesson centers around the different kinds of hearts as shown through stories from the Bible. <br/><br/>The lessons in this booklet are divided into four main sections: each section has a general objective that brings them to the G12 Ladder of Success; Win, Consolidate, Disciple and Send. Incorporated in the lessons is the schedule for Pre- Recollection and Recollection (For Campuses) and Pre-Encounter to Encounter (Open for all). It brings a person to salvation, growth, and finally to leadership.";

    /**
     * Shown under the "Schedule" header right after the introduction for number 0. It lists
     * sixteen titles in four stages, but getChapterLessons and getLesson cover only lessons 1 to
     * 8. Its titles are typed separately from those in getChapterLessons and getTitleByLesson and
     * are worded slightly differently, for example "Heart Melting Love" here and "A Heart-Melting
     * Love" there. Renaming a lesson means editing all three places. The &nbsp; entities indent
     * the numbered lines inside each list item.
     */
    private static String schedule ="<ul> <li>" +
            "<b> WIN </b> <br/>" +
            " &nbsp;&nbsp;&nbsp;&nbsp;1. Lost and Found Heart <br/>" +
            " &nbsp;&nbsp;&nbsp;&nbsp;2. Heart for Real <br/>" +
            " &nbsp;&nbsp;&nbsp;&nbsp;3. My Heart is Healed <br/>" +
            " &nbsp;&nbsp;&nbsp;&nbsp;4. Good for the Heart Week <br/> <br/>" +
            "&nbsp;&nbsp;&nbsp;&nbsp;<b>Special Event:</b> Recognition to those who have completed the four lessons<br/><br/>" +
            "</li>" +
            "<li>" +
            "<b> CONSOLIDATE </b> <br/>" +
            " &nbsp;&nbsp;&nbsp;&nbsp;5. Heart Melting Love <br/>" +
            " &nbsp;&nbsp;&nbsp;&nbsp;6. Brave Heart Week <br/>" +
            " &nbsp;&nbsp;&nbsp;&nbsp;7. Mirror Mirror on the Heart <br/>" +
            " &nbsp;&nbsp;&nbsp;&nbsp;8. My Heart Meets Yours Week<br/><br/>" +
            "</li>" +
            "<li>" +
            "<b> DISCIPLE</b> <br/>" +
            " &nbsp;&nbsp;&nbsp;&nbsp;9. My Heart Now Sees <br/>" +
            " &nbsp;&nbsp;&nbsp;&nbsp;10. A Giving Heart <br/>" +
            " &nbsp;&nbsp;&nbsp;&nbsp;11. This Heart is on Fire <br/>" +
            " &nbsp;&nbsp;&nbsp;&nbsp;12. With All My Heart Week<br/><br/>" +
            "</li>" +
            "<li>" +
            "<b> SEND</b> <br/>" +
            " &nbsp;&nbsp;&nbsp;&nbsp;13. Fruity Heart <br/>" +
            " &nbsp;&nbsp;&nbsp;&nbsp;14. Hearty Compassion <br/>" +
            " &nbsp;&nbsp;&nbsp;&nbsp;15. Heart Test <br/>" +
            " &nbsp;&nbsp;&nbsp;&nbsp;16. Heart Matters<br/><br/>" +
            "</li>" +
            "</ul>" +
            "This material is made available to other churches and disciples across churches and denominations to hasten world conquest one heart at a time.<br/><br/>" +
            "<b>Jeremiah 29:13</b><br/>" +
            "<i>\"You will see me and find me when you seek me with all your heart.\" <br/>" +
            " <br/> </i>";
    /**
     * Shared opening steps that getLesson puts in front of element 1 of every lesson array, so all
     * eight lessons show the same three VIP steps before their own game. The closing <br/> after
     * </ol> adds space before the game text. Without it the game title would follow the list
     * directly.
     */
    private static String welcome = "<ol><li>Identify the guests. Call them the VIPs (Very Important People) for the day.</li><li>Welcome them. Be sure to know their first name. Give each VIP a \"VIP sticker.\"</li><li>Thank those who invited the VIP's</li></ol><br/>";

    // Lesson 1
    private static String [] lessonOne = {
            "<b>Objective:</b><br/>Respond to the love of God by accepting Jesus as his Lord and Savior.<br/><br/>" +
                    "<b>Focus:</b><br/>God loves us and saves us for He values us as His most treasured possession",
            "<b>SCAVENGERS' HUNT</b><br/><br/>" +
                    "<b>Instructions:</b> <br/>" +
                    "Divide the group into two different teams (or more if you have a large group). Give each team a small basket or box and a copy of the Scavenger's Hunt List. Allow each team one minute to find the items on the list " +
                    "(Consider the type of people in the group). They must find the items in the purses of bags within their group. " +
                    "When time is called, see which team has the most items. <br/><br/>" +
                    " You can make up your own list or use the one provided. Make at least 10 items to hunt: " +
                    "candies, safety pin, School ID, Ticket stub (theater, etc.), Eyeglass case, lipstick, comb, dental floss, ponytail holder, calendar. <br/><br/> " +
                    "<b>Reflection:</b> <br/>" +
                    "Searching is challenging. We feel sad when we can't find the items asked. Yet, once the things asked are found, we feel so happy. How much more if we find everything in the list.",
            "If there is someone who is very happy today, it is the Lord Jesus. He is happy because He found all of us together ready to hear about His love. Let us pause for a moment to thank Him for His great love.",
            "<b>Read:</b> <br/>" +
                    " Luke 15:8-10 &gt; The Parable of the Lost Coin <br/>" +
                    " &nbsp; <br/>" +
                    " <b>Discuss:</b>" +
                    "<ol><li>What is one thing that you lost and you did not give up searching, 'til you found it?</li>" +
                    "<li>From the story, what was lost?</li>" +
                    "<li>How can you describe the woman searching the \"one\" silver coin, despite she still had nine left?</li>" +
                    "<li>What did she do to find the lost coin?</li>" +
                    "<li>How did she react when she found the lost coin?</li>" +
                    "<li>How did the story relate with us? Being lost and been found again? (Lost in sin but found in God's grace).</li>" +
                    "<li>Describe 'rejoicing in heaven?</li></ol>" +
                    "<br/>" +
                    " <b>Personal Application:</b> <br/>" +
                    " Have you been lost? How would you feel knowing that God search for you (Not that He did not know where you are, but He is searching for you so you can return into His presence). <br/><br/>" +
                    " The woman represents God, while the lost coin represents us. Like the coin, we may not even know we are lost. But like the woman, God is not giving up until we are back to Him. <br/><br/>" +
                    " <b>Ministry:</b> <br/>" +
                    " Assure them that there is rejoicing in heaven now that they have returned to the Lord. " +
                    "Today, Jesus has found you. Would you like to respond to His love? If yes, join me in a short prayer to ask Jesus be your Lord and Savior.<br/>" +
                    " <br/>" +
                    "<b>Prayer:</b> <br/>" +
                    " <i>&ldquo;Heavenly Father, I acknowledge that because of sins am separated from you. I am sorry for my sins and I ask you to forgive and cleanse me. " +
                    "I thank you that You sent Your Son, Jesus, to pay the penalty for my sins. </i> <br/><br/>" +
                    " <i>Jesus, I ask you to come into my heart to be my Lord and Savior I believe that you died on the cross for me. " +
                    "I believe that you have risen from the dead. Now, by faith, I receive your gift of eternal life. </i>" +
                    " <br/><br/> <i>Thank you for loving and accepting me. Help me to love, serve, and obey You for the rest of my life. In Jesus' Name. Amen&rdquo;<br/><br/></i>" +
                    " <b>After the Prayer:</b> <br/>" +
                    " Give them a RED HEART-Shaped Cut out with label, \"I was lost but now AM FOUND.\"",
            "Lessons 1-4 are focused on WINNING.<br/><br/>Make sure that within these weeks you assure people of their salvation and lead them into having " +
                    "wonderful relationship with Jesus as their personal Lord and Savior.<br/>" +
                    "<br/>" +
                    "<ol>" +
                    "<li>Thank everyone for coming. Excite them for your next week's meeting with the title of the lesson: <b>Heart For Real.</b></li>" +
                    "<li>Encourage them to keep the new heart they received today and to collect some more until they complete all give-away hearts. Encourage them to come again next week.</li>" +
                    "<li>Let everyone sign in the Guest book with their names, address and birthday</li>" +
                    "<li>Ready your stick-on-pad to write the names of your possible guests next week. Put the stick-on-paper to today's attendance for checking the following week</li>" +
                    "<li>Invite them all to Church this Sunday.</li>" +
                    "</ol>"
    };

    // Lesson 2
    private static String[] lessonTwo ={
            "<b>Objective:</b><br/>Commit to living a life that pleases God.<br/><br/>" +
                    "<b>Focus:</b><br/>Living a life of repentance.",
            "<b>GIVE YOURSELF A POINT</b>" +
                    " <br /><br /> " +
                    "Narrate the following story while the people keep track of their points. Provide small paper and pen so everyone can keep track of their points throughout the story. <br /><br /> <i>I wonder who came here from afar, give yourself 5 if you came by jeepney, Where you on time? Not one minute late? " +
                    "Punctuality pays to give yourself 8. A watch is 6 and each ring is 2, 10 more points if you have no eyeglasses. " +
                    "Score yourself 5 if you show any red. But take away 10 if you left dishes in the sink. Count off all your buttons, each gives you 1. " +
                    "Except if they are white and then you'll get none. For your shoes add on 2. " +
                    "But shoes without socks subtract 2. If you've kissed your parents today, add 10, but if not, subtract 20. Did you come well prepared for Life Group today: " +
                    "Add 10 if you have a notebook and pen subtract 10 if none. Another 10 points if you have your Bible with you today. " +
                    "Most of all, if you brought along a visitor today, add 20 points. </i> <br /><br /> The person with the highest score wins. <br /> <br /> <b>Reflection:</b> <br /> " +
                    "Every good thing counts. We want to increase our value with the things we say, wear and do. " +
                    "But the challenge is our value should be the same before and behind people.",
            "Before we begin our lessons for today, let us worship God. He loves us no matter who we are. It is fitting to love Him back because He loves and accepts us unconditionally. ",
            "<b>Read Psalm 32</b><br/><ol><li>Describe the \"Blessed\" person. Vss. 1-2</li>" +
                    "<li>Describe a person who keeps sins in his heart. Vss. 3-4</li>" +
                    "<li>What happens when you confess your sins to God? Vs. 5</li>" +
                    "<li>How did God reveal to David during this moment of confession, repentance and renewal?</li>" +
                    "<li>How do we take instructions in life? Vss. 9-11</li></ol>" +
                    "<br/><b>Personal Application:</b><br/>How important is being real or transparent before God? " +
                    "We can receive healing depending on the level of our openness to God.<br/><br/>" +
                    "<b>Ministry in Prayer:</b><br/>Lead them to an opportunity of silent confession. Be real and sincere.<br/>" +
                    "Choose to walk a life of repentance. Turning from your old ways to walk in obedience to the path God has made for you).<br/><br/>" +
                    "<b>After the Prayer:</b><br/>Give them a WHITE heart-shaped cut out with label: \"My Heart is 100% REAL.\"",
            "<ol><li>Thank everyone for coming. Excite them for your next week's meeting with the title of the lesson: <strong>My Heart Is Healed.</strong> CHECK THE ATTENDANCE.</li>" +
                    "<li>Encourage them to keep the new heart they received today and to collect some more, encourage them to come again next week.</li>" +
                    "<li>Ask the visitors to fill in the Guest Book Double check their name, address, and birthday.</li>" +
                    "<li>Ready your stick-on-pad to write the names of your possible guests next week. Put the stick on-paper to today's attendance for checking the following week.</li>" +
                    "<li>Bring them with you to Church this Sunday.</li>" +
                    "<li> Introduce the plans for a Pre-Recollection Meeting; Recollection (Campus-Based) and Pre Encounter; Encounter (Church-Based).</li></ol>"
    };

    // Lesson 3
    private static String[] lessonThree ={
            "<b>Objective:</b><br/>Respond to God by giving forgiveness and releasing blessings to those who caused hurts and pains.<br/><br/>" +
                    "<b>Focus:</b><br/>Being healed in God's love through forgiveness.",
            "<b>STRING GAME</b><br/><br/>This activity needs a little bit of preparation work. Purchase a big roll of yarn or string. " +
                    "You can buy any color, or multiple colors if you wish. Take a pair of scissors and cut strings of various different lengths as short as 12 inches, and as long as 30 or more inches.<br/> <br/>" +
                    "When you are finished cutting the string, bunch all the pieces up into one big clump of string.<br/><br/>" +
                    "To play, ask the volunteer to choose any piece of string. Have the person pull on it and separate it from the other pieces of string. Ask them to introduce themselves as they slowly wind the piece of string around their index finger.<br/><br/>" +
                    "The funny part of this icebreaker game is that some of the strings are extremely long, so sometimes a person must keep talking for a very long time! " +
                    "This is a good way to get everyone start talking. People might find out something interesting or new about each other.<br/><br/><b>Reflection:</b><br/>We come from different and unique backgrounds, but the amazing thing is that God is behind every twist and turn in our lives " +
                    "It may be surprising for some, but God will use each experience so that we can be a blessing to others.",
            "Let's prepare our hearts to enter into a time of praise and worship. Let us thank God for all that He has allowed in our lives ",
            "<b>Read Genesis 50:15-21 </b> <br/> " +
                    "Show a short video clip about Joseph the Dreamer or tell a quick story about Joseph. " +
                    "Emphasize how his brothers sold him to slavery. <br/><br/> " +
                    "Then here comes the part of the story after 13 years,<ol><li>Based on the treatment that Joseph received " +
                    "from his brothers, does he have the right to hold a grudge against them?</li>" +
                    "<li>Why was Joseph able to forgive his brothers? Vs. 20</li>" +
                    "<li>In addition to forgiving his brothers, what else did Joseph do? Vs. 21</li></ol><br/> <b>Personal Application:</b> <br/><ol>" +
                    "<li>Was there a time in your life that you ask someone to forgive you?</li>" +
                    "<li>Which is harder, to forgive or to be forgiven?</li>" +
                    "<li>Why is it difficult to forgive?</li><li>Yet Joseph has the right to be offended. But he did not allow himself to be offended. Why? Read Vss. 19-20</li>" +
                    "</ol><br/> <b>Ministry in Prayer:</b> <br/>" +
                    " Have a moment to be healed from the past pains and hurts " +
                    "Allow them to go through it one last time but releasing forgiveness and blessings.<br/><br/>" +
                    "<b>After the Prayer:</b> <br/>" +
                    "Give them a LIGHT BLUE heart-shaped cut out with label: \"My Heart is Healed.\"",
            "<ol><li>Thank everyone for coming. Excite them for your next week's meeting with the title of the lesson: <strong>Good For The Heart.</strong> CHECK THE ATTENDANCE.</li>" +
                    "<li>Encourage them to keep the new heart they received today and to collect some more encourage them to come again next week</li>" +
                    "<li>Ask the visitors to fill in the Guest Book. Double-check their name, address, and birthday.</li>" +
                    "<li>Ready your stick-on-pad to write the names of your possible guests next week." +
                    " Put the stick on-paper to today's attendance for checking the following week</li>" +
                    "<li>Bring them with you to Church this Sunday.</li>"+
                    "<li>Introduce the plans for a Pre-Recollection Meeting; Recollection (Campus-Based) and Pre Encounter; Encounter (Church-Based).</li>" +
                    "</ol>"};

    // Lesson 4
    private static String[] lessonFour ={
            "<b>Objective:</b><br/>Resolve to spend time in reading God's Word, allowing it to take root in his heart, and obeying it so that his life will grow and mature.<br/><br/>" +
                    "<b>Focus:</b><br/>Loving the Word of God and living by it.",
            "<b>RUMOR</b><br/>The first person from each team is to go out and make up a message together. " +
                    "This message will be used by all teams. Once signaled to start, the first person on each team is to whisper the Rumor to the next person on their team. " +
                    "They will whisper the Rumor to the next and so on. The last person to receive the Rumor will run to the black board and write the message. " +
                    "The team that is closest to the 'rumor&rsquo; wins.<br/><br/>" +
                    "<b>Reflection</b><br/>Often people like to share rumor to others, but often also, these rumors are changed and transformed to a message that may be " +
                    "very different from the original.<br/><br/>" +
                    "Instead of spreading rumor, let us share the Word of God from the Bible. It will bring a positive change in the lives for the good of those who " +
                    "are willing to listen.",
            "One of the most beautiful ways to connect our spirit with the Living Word is simply to worship Him in spirit and in truth. Let us prepare our hearts to " +
                    "worship Him and allow His love to wash over us as we surrender all to Him. ",
            "<b>Read: </b><br/>" +
                    "Matthew 13:18-23<br/><br/>" +
                    "<b>Role Playing</b><ol>" +
                    "<li>Divide the team into four groups.</li>" +
                    "<li>Assign one group to read and present one kind of soil. (Where was the seed sown, Give the results; Site Life Application).</li>" +
                    "<li>Give them 10 minutes to prepare for their role play</li>" +
                    "<li>Allow 2-3 minutes each for their presentation.</li></ol><br/>" +
                    "<b>Personal Application: </b><br/>" +
                    "Which soil do you prefer your heart will be?" +
                    "What do you need to make your heart a good soil?<br/><br/>" +
                    "<b>Ministry in Prayer: </b><br/>" +
                    "Challenge them that the best life is one that is fruitful and meaningful.<br/>" +
                    "Make a commitment to follow the ways how to make our hearts as a good soil.<br/><br/> <b>After the Prayer: </b><br/>" +
                    "Give them a GREEN heart-shaped cut out with label: \"I am PRO-Good Heart.\"",
            "<ol>" +
                    "<li>Congratulate everyone who has completed LESSONS 1-4. Leaders, be creative in giving some tokens of recognition to those who faithfully COMPLETED the 4-week winning stage</li>" +
                    "<li>Thank everyone for coming. Excite them for your next week's meeting with the title of the lesson: <strong>A Heart-Melting Love</strong>. CHECK THE ATTENDANCE</li>" +
                    "<li>Encourage them to keep the new heart they received today and to collect some more encourage them to come again next week</li>" +
                    "<li>Ask the visitors to fill in the Guest Book Double-check their name, address, and birthday</li>" +
                    "<li>Ready your stick-on-pad to write the names of your possible guests next week. Put the stick on-paper to today's attendance for checking the following week</li>" +
                    "<li>Bring them with you to Church this Sunday.</li><li>MAKE THE FINAL LIST FOR the Pre Recollection Meeting (Campus-Based) and Pre Encounter (Church-Based).</li>" +
                    "<li>MAKE SURE THAT YOU HAVE PROPERLY ARRANGED WITH EVERYONE the Pre Recollection Meeting (Campus-Based) and Pre Encounter (Church-Based). - Date, Day, Time, Venue.</li>" +
                    "</ol>"};

    //Lesson 5
    private static String [] lessonFive ={
            "<b>Objective:</b><br/>Resolve to be obedient to God's Word and to share His Words to others. <br/><br/>" +
                    "<b>Focus:</b><br/>Developing passion for God and people.",
            "<b>PICTURE PERFECT</b><br/>Divide the groups into two or three (depending on your number). " +
                    "Ask them to portray the event, situation or set of people you will give them. " +
                    "They will have a minute to do the challenge and after which the leader will say, \"freeze\". " +
                    "Find out who has the most relevant and creative human picture. (i.e., zoo, nursery room market, congressmen, kalyeserye, etc.)<br/><br/>" +
                    "<b>Reflection:</b><br/>Team effort is very important to accomplish something great",
            "Let's bring before God a sacrifice of praise and sweet aroma of worship. Let us stand up and give Him praise!",
            "<b>Read John 15:9-17</b><br/><ol><li>Who is speaking in the story?</li>" +
                    "<li>To whom Jesus is saying these words?</li>" +
                    "<li>What is the theme of Jesus' teaching here?</li>" +
                    "<li>Let's describe the kind of love Jesus have for us</li>" +
                    "<li>How did Jesus describe the meaning of \"remain in my love\"?</li>" +
                    "<li>Why did Jesus want us to remain in His love?</li></ol>" +
                    "<br/><b>Personal Application:</b><br/>His love is empowering. He calls us His friends. He shares his business to us. " +
                    "We received the great appointment to bear fruit and that we do it in love. How then " +
                    "can we respond to Him for such love? TO REMAIN. BE FAITHFUL TO HIM.<br/><br/>" +
                    "Discuss some practical points how your group can show your commitment to remain in him and be faithful. (i.e., continue with the LG, join in the worship, attend to the " +
                    "Pre-Recollection Meeting and Recollection Proper (Campus-based); Pre-Encounter to Encounter (Church-based)<br/><br/>" +
                    "<b>Ministry in Prayer:</b><br/>Lead them into commitment of having the Daily Devotionals.<br/><br/>" +
                    "<b>After Prayer:</b><br/> Give them an ORANGE heart-shaped cut out label: \"I am a Friend of God.\"",
            "<ol><li>Remind them that this week begins the Consolidation Stage: Lessons 5-8</li>" +
                    "<li>Thank everyone for coming. Excite them for your next week's meeting with the title of the lesson: <strong>Brave Heart.</strong> CHECK THE ATTENDANCE</li>" +
                    "<li>Encourage them to keep the new heart they received today and to collect some more encourage them to come again next week.</li>" +
                    "<li>Ask the visitors to fill in the Guest Book Double-check their name, address, and birthday.</li>" +
                    "<li>Ready your stick-on-pad to write the names of your possible guests next week. Put the stick on-paper to today's attendance for checking the following week.</li>" +
                    "<li>Bring them with you to Church this Sunday.</li><li>MAKE SURE THAT YOU HAVE PROPERLY ARRANGED WITH EVERYONE the Pre Recollection Meeting (Campus-Based) and Pre Encounter (Church-Based). - Date, Day, Time and Venue.</li>" +
                    "</ol>"};

    // Lesson 6
    private static String [] lessonSix={
            "<b>Objective:</b><br />Commit to walk daily with God's Word through Daily Devotionals. <br /><br /><b>Focus:</b><br />Achieving a victorious life.<br /><br />" +
                    " PRE-RECOLLECTION MEETING WEEK <br /> PRE-ENCOUNTER WEEK <br /> <br /> <b>Note:</b> <br />The Life Group Leader and/or Assistant should bring their Devotion notebook to be presented to the group members.",
            "<b>OPEN SHARING</b><br/>What was the \"bravest act\" you did for someone?<br/>Or relate a true to life story where in you have personally witnessed how a person showed bravery.<br/><br/>" +
                    "<b>Reflection:</b><br/> Being brave for others is something that is amazing. As we see superheroes fighting, protecting and saving the victims. " +
                    "<br/><br/>Today, we can still be a hero to many maybe not directly saving their lives from disaster, destruction or death, IT'S JUST MERELY LETTING THEM SEE HOW WE OVERCOME LIFE'S CHALLENGES AND TEMPTATIONS",
            "Before turning to our lesson, let us go to the Lord in praise and worship. " +
                    "Let us acknowledge His power and love over our lives. ",
            "<b>Read Matthew 4:1-11</b><br/><ol><li>Describe Jesus on His Forty-Day - Prayer and Fasting.</li>" +
                    "<li>How did the devil tempt Jesus?</li><li>What made Jesus overcome a temptation?</li>" +
                    "<li>How does the devil show up to us? How does he tempt us from these three occasions as he did to Jesus?</li></ol>" +
                    "<br/><b>Personal Application:</b><br/>How them can we overcome temptations? What would help us brave over temptations? " +
                    "(It is by living by the Word of God).<br/><br/>" +
                    "<b>Ministry in Prayer:</b><ul>" +
                    "<li>Introduce the importance of Daily Devotionals. It is spending time with God and with His words DAILY</li>" +
                    "<li>Leaders, show them your devotionals.</li>" +
                    "<li>Give them the opportunity to try it for the next 7 days starting from the Book of John.</li>" +
                    "<li>Challenge them to do it \"one chapter a day.</li>" +
                    "<li>Just simply find and write the Message and Application.</li>" +
                    "<li>Pray a prayer of commitment to overcome temptations by the Word of God by having the Daily Devotionals.</li></ul>" +
                    "<br/><b>After Prayer:</b><br/>Give them a RED heart-shaped cut out with label: \"Brave Heart\"",
            "<ol><li>Remind them of the Pre-Recollection Meeting (Campus-Based); Pre-Encounter Party (Church-Based) THIS WEEK - Give note on the exact date, day, time and venue. - Check your Pre-registration list.</li>" +
                    "<li>Thank everyone for coming. Excite them for your next week's meeting with the title of the lesson: <strong>Mirror, Mirror On The Heart.</strong> CHECK THE ATTENDANCE.</li>" +
                    "<li>Encourage them to keep the new heart they received today and to collect some more encourage them to come again next week.</li>" +
                    "<li>Ask the visitors to fill in the Guest Book Double-check their name, address, and birthday.</li>" +
                    "<li>Ready your stick-on-pad to write the names of your possible guests next week. Put the stick on-paper to today's attendance for checking the following week.</li>" +
                    "<li> Bring them with you to Church this Sunday.</li></ol>"
    };

    // Lesson 7
    private static String [] lessonSeven={
            "<b>Objective:</b><br/>Resolve to see himself as a person of value and potential to reach his purpose in life. <br/><br/>" +
                    "<b>Focus:</b><br/>Seeing myself as God sees me.",
            "<b>BEST DRESSED IN TOWN</b> <br/>" +
                    " Choose two teams (or more according to your size of group). " +
                    "Have each team choose one person from their team to be a \"Model. <br/><br/>" +
                    " Set a time limit and let each group \"design\" a fashion on the \"Model\" chosen. " +
                    "They will do this out of the supplies you give them within the time limit. " +
                    "Give them instructions to have a narration as to what their \"fashion design\" their group will be showing off in the fashion runway. <br/><br/>" +
                    " If you have a small group and just want to choose one lady to be a \"Model\" and do this for a fun activity that will work too. <br/><br/>" +
                    " Give each team:<ul><li>1-2 rolls of toilet paper</li>" +
                    "<li>1 package of several sheets of brightly colored tissue paper</li>" +
                    "<li>1 roll of masking tape</li><li>1 pair of scissors</li></ul>" +
                    "<br/> <b>Reflection </b> <br/>" +
                    " We are God's most wonderful creation. As David said in Psalm 139:6 \"For I am fearfully and wonderfully made&rdquo; <br/><br/> There are things that we need to enhance, develop and build up in our image so we can look the way God designs us to be",
            "Let us worship God our Creator, He is worthy of praise and thanksgiving for who He is and what He does in our lives. ",
            "<b>Read: Exodus 3:3-21; 4:1-17</b> <br/>" +
                    "<ol><li>Make a creative story telling of the Calling of Moses based on the texts given.</li>" +
                    "<li>Describe Moses' life before God called him to take Israel out of Egypt.</li>" +
                    "<li>How did God form Moses into becoming a great man?</li></ol>" +
                    "<br/> <b>Personal Application:</b> <br/>" +
                    " Do you believe that you are not an accident? God has created you for something great. You just need to see how God sees you. <br/><br/>" +
                    " <b>Ministry in Prayer:</b> <br/> How do we see ourselves (AS GOD SEES US) will help us realize our purpose in life. <br/><br/>" +
                    " Having poor self-image will hinder us from reaching our dreams. " +
                    "It's time to tap on God's power available for us by having the right self-image first. <br/><br/>" +
                    " Thank God for the abilities and potentials He has given you. Begin to see yourself as God sees you. <br/><br/> " +
                    "<b>After the Prayer:</b> <br/> Give them a WHITE heart-shaped cut out with label: \"I AM SPECIAL.\"",
            "<ol>" +
                    "<li>Congratulate those who have joined the Pre Recollection; Pre Encounter.</li>" +
                    "<li>Thank everyone for coming. Excite them for your next week's meeting with the title of the lesson: <b>My Heart Meets Yours</b>. CHECK THE ATTENDANCE.</li>" +
                    "<li>Encourage them to keep the new heart they received today and to collect some more, encourage them to come again next week.</li>" +
                    "<li>Ask the visitors to fill in the Guest Book. Double-check their name, address, and birthday.</li>" +
                    "<li>Ready your stick-on-pad to write the names of your possible guests next week. Put the stick on-paper to today's attendance for checking the following week.</li>" +
                    "<li>Bring them with you to Church this Sunday.</li>" +
                    "<li>Excite them to the Recollection Proper; Encounter Weekend. - Note the exact date, day, time, venue, fee, things to bring. - Finalize the list of those joining the said event</li>" +
                    "</ol>"
    };

    // Lesson 8
    private static String[] lessonEight = {
            "<b>Objective:</b><br/>Resolve to listen to God and to obey Him.<br/><br/><b>Focus:</b><br/>Walking in God's love everyday as His disciples. <br/>RECOLLECTION PROPER (Campus-Based)<br/>ENCOUNTER WEEKEND (Church-Based)<br/><br/>" +
                    "<b>Note:</b> <br/>This is the last lesson for the Consolidation Stage. Review the attendance record and prepare simple tokens for two groups:=(1) Completed Lessons 1-8(2) Completed Lessons (5-8)<br/>" +
                    "<br/>Prepare simple snacks for a mini-celebration.",
            "<b>CANDY CRUSH</b><br/>" +
                    "<ol> <li>Buy candies of five different kinds of colors. " +
                    "Get enough so that each person can get two pieces.</li>" +
                    "<li>Assign each kind or color of candy information that a person can share: " +
                    "<br/> &nbsp;&nbsp;&nbsp;&nbsp;Red - Favorite hobbies<br/> &nbsp;&nbsp;&nbsp;&nbsp;Green - Favorite place in the country<br/> &nbsp;&nbsp;&nbsp;&nbsp;Blue - Favorite get-up<br/> &nbsp;&nbsp;&nbsp;&nbsp;Yellow - Dream job<br/> &nbsp;&nbsp;&nbsp;&nbsp;Orange - Wildcard (The person can say anything about himself) </li></ol><br/>" +
                    "If you don't have the above colors, change the above to match the candy types that you have. " +
                    "Each person takes turn introducing himself or herself, beginning with their name and then saying one fact for each candy type that they have.<br/><br/>" +
                    "<b>Reflection:</b><br/>We are each unique and special in our own way. God loves and accepts us the way we are. He knows us more than we know ourselves. " +
                    "It is exciting if we let ourselves be known and we get to know others as well.",
            "Let us go to God and offer Him our thanksgiving and praise. There is no one who cares and loves us more than he does. He is great! ",
            "<b>Read: Luke 5:1-11 </b><br/><ol>" +
                    "<li>Who are the characters in the story?</li><li>Where did this happen?</li>" +
                    "<li>Describe Peter without Jesus in his life and work?</li>"+
                    "<li>How was everyone when they saw a large catch of fish?</li><li>How did Peter react to the miracle?</li></ol>" +
                    "<br/><b>Personal Application:</b><br/>What made Peter follow Jesus' Instructions over catching fish? (desperation, tiredness, fear of loss, etc.) " +
                    "What made Peter follow Jesus To go fish for men? (Peter wanted to be with the Blessed than with the blessings. Peter knew that with Jesus, he would have everything)<br/><br/> " +
                    "Do you want to have a heart like Peter? A heart of a true follower? What adjustments would you make in order to have such kind of heart<br/><br/>" +
                    "<b>Ministry in Prayer:</b><br/>Often we become frustrated in life because our efforts are not yielding results. However, when we learn to listen to Jesus and obey Him we realize that it is Him that we need after all. " +
                    "He gives our lives a new meaning - to live for Jesus and to become a blessing to others by sharing His word.<br/><br/>" +
                    "<b>After Prayer:</b><br/>Give them a BLUE heart-shaped cut out with label: \"I FOLLOW JESUS\"",
            "<ol><li>Pray for those who are joining the Recollection; Encounter Weekend.</li>" +
                    "<li>Thank everyone for coming. Excite them for your next week's meeting with the title of the lesson: <strong>My Heart Now Sees.</strong> CHECK THE ATTENDANCE.</li>" +
                    "<li>Encourage them to keep the new heart they received today and to collect some more encourage them to come again next week.</li>" +
                    "<li>Ask the visitors to fill in the Guest Book. Double-check their name, address, and birthday.</li>" +
                    "<li>Ready your stick-on-pad to write the names of your possible guests next week. " +
                    "Put the stick on-paper to today's attendance for checking the following week</li>" +
                    "<li>Bring them with you to Church this Sunday</li>" +
                    "<li>Congratulate those who have completed lessons 5-8; 1-8. Leaders, give them tokens of recognition.</li>" +
                    "</ol>"};

    // Sypnosis
    private static String sypnosis = "<i>\"Feeling happy?\" </i><br/><i>\"Feeling amused?\" </i><br/><i>\"Feeling disappointed?\" </i><br/><i>\"Feeling unloved?\" </i><br/><br/>" +
            "Whatever you are feeling today, God cares. He knows what you are going through and He wants to " +
            "touch your heart.<br/><br/>" +
            "The heart is our center where we desire, deliberate and decide. It is not only the seat of our emotions " +
            "but the core of our soulful devotion. The Bible warns us to \"guard our hearts\" because it is easily " +
            "swayed by tempters. We are easily deceived about what we really need and what will really make us " +
            "happy. The brutal fact is \"there is a God shaped vacuum in our hearts that only God can fill\" - " +
            "Blaise Pascal.<br/><br/>" +
            "Jesus Christ died on the cross with a broken heart to make your heart whole again. " +
            "He looks at your heart. He wants to heal your heart and fill your heart with good things. " +
            "He wants to live in your heart so he can make the necessary changes to make your life beautiful and exciting.<br/><br/>" +
            "Our vision and our passion is to see EVERY HEART FOR JESUS!";

    // Section A - Win
    private static String sectionA = "The focus of lessons in this section is on WINNING " +
            "Through the lessons during the four (4) weeks, the Life Group attendees will hopefully turn into Life Group members.<br/><br/>" +
            "They should be assured of forgiveness and salvation.<br/>" +
            "The members should be led to a wonderful relationship with Jesus as their personal Lord and Savior<br/><br/>" +
            "Each lesson ends with an encouragement for the members to invite friends to join the Life Group.<br/><br/>" +
            "Romans 6:23<br/><i>\"For the wages of sin is death, but the gift of God is eternal life in Christ Jesus our Lord.\"<br/> </i>";

    // Section B - Consolidate
    private static String sectionB = "The focus of lessons in this section is on CONSOLIDATION. <br/><br/>" +
            " Through the lessons during the four (4) weeks, the members will be prepared for " +
            "deeper commitment into discipleship as they go through the Pre-Recollection to Recollection " +
            "(Campus-Based); Pre-Encounter to Encounter (Church-Based). <br/><br/> " +
            "We will now see the transformation of a member becoming a disciple through the " +
            "process of regularly feeding them with the Word of God and guiding them to total surrender. " +
            "<br/><br/> John 15:16<br/> <i>\"You did not choose me, but I chose you " +
            "and appointed you so that you might go and bear fruit - fruit that will last. " +
            "And so whatever you ask in my name the Father will give you.\"</i>";


    // Holder header Win and Consolidate
    public static List<LessonItemHolder> getChapterLessons(){
        // A new list is made on each call, so a caller may reorder or trim the result without
        // affecting later calls. The list is flat: order of insertion is the only thing that
        // places a section before its lessons.
        List<LessonItemHolder> holder = new ArrayList<>();

        // Added first, so the synopsis leads the contents. Its number -1 is the value getLesson
        // and getTitleByLesson test for. The subtitle repeats the last sentence of the sypnosis
        // field as a separate literal.
        holder.add(getHolder(-1,"Sypnosis", "Our vision and our passion is to see EVERY HEART FOR JESUS!"));
        // Number 0 selects the introduction and schedule pages in getLesson. The subtitle is a
        // short preview that stops right after an opening quote mark. The full text is the
        // introduction field, so the two can drift apart if only one is edited.
        holder.add(getHolder(0, "Introduction", "Every Heart for Jesus  (EHFJ) is second in the series, Winning " +
                "and Consolidating events that was developed an the initial set of lessons called, \""));
        // Section numbers 100 and 200 lie outside the 1 to 8 range, so getLesson's lesson branch
        // never catches them and they reach their own single-item branches. The subtitle is a
        // shortened copy of the start of sectionA.
        holder.add(getHolder(100, "Section A: WIN", "The focus of lessons in this section is on WINNING " +
                "Through the lessons during the four (4) weeks, the Life Group attendees will hopefully turn into Life Group members. "));
        // For lessons the entry title ends in ": " with a trailing space, and the subtitle carries
        // the name. Together they spell the same string getTitleByLesson returns: "Lesson 1: "
        // plus "Lost and Found Heart" gives "Lesson 1: Lost and Found Heart".
        holder.add(getHolder(1, "Lesson 1: ", "Lost and Found Heart"));
        // Number 2 routes to lessonTwo in getLesson, and its title and subtitle join to the exact
        // string getTitleByLesson(2) returns.
        holder.add(getHolder(2, "Lesson 2: ", "Heart For Real"));
        // Number 3 routes to lessonThree. This subtitle capitalises "Is", matching
        // getTitleByLesson, while the schedule text writes the name with a lower-case "is".
        holder.add(getHolder(3, "Lesson 3: ", "My Heart Is Healed"));
        // Number 4 routes to lessonFour and ends the first four-lesson group. The next entry
        // starts the second section.
        holder.add(getHolder(4, "Lesson 4: ", "Good For The Heart"));
        // Placed between lessons 4 and 5 so the flat list reads as section B followed by its
        // lessons. Every entry shares the same parent in getHolder, so only this position groups
        // them.
        holder.add(getHolder(200, "Section B: CONSOLIDATE", "The focus of lessons in this section is on CONSOLIDATION. " +
                "Through the lessons during the four (4) weeks, the members will be prepared for deeper commitment into discipleship. "));
        // Number 5 routes to lessonFive. "A Heart-Melting Love" here must stay equal to the text
        // after "Lesson 5: " in getTitleByLesson if the two are to agree.
        holder.add(getHolder(5, "Lesson 5: ", "A Heart-Melting Love"));
        // Number 6 routes to lessonSix, whose objective element also carries the pre-recollection
        // and pre-encounter notes.
        holder.add(getHolder(6, "Lesson 6: ", "Brave Heart"));
        // Number 7 routes to lessonSeven. The comma in the subtitle appears the same way in
        // getTitleByLesson's string for 7.
        holder.add(getHolder(7, "Lesson 7: ", "Mirror, Mirror on the Heart"));
        // Number 8 routes to lessonEight, the highest number the lesson branch of getLesson
        // accepts.
        holder.add(getHolder(8, "Lesson 8: ", "My Heart Meets Yours"));
        // Returns twelve entries: the synopsis, the introduction, two sections and eight lessons.
        return holder;
    }

    /**
     * Builds one contents entry. Every entry gets the same parent value, Lessons.EHFJWC, and an id
     * formed from that value and holderNumber. The numbers used in getChapterLessons are all
     * distinct, so the ids are too. lessonNumber keeps the raw number, which is the value a caller
     * later passes back to getLesson and getTitleByLesson to open or name the entry.
     */
    private static LessonItemHolder getHolder(int holderNumber, String title, String subtitle){
        // Each setter in this chain returns the holder it was called on, which is how a single
        // expression both fills in and returns the new object.
        return new LessonItemHolder()
                .setParent(Lessons.EHFJWC)
                .setId(Lessons.EHFJWC+holderNumber)
                .setTitle(title)
                .setSubtitle(subtitle)
                .setLessonNumber(holderNumber);
    }

    /**
     * Appends items to the caller's list and returns nothing. It never clears the list, so calling
     * it twice with the same list and number duplicates every item. Lessons 1 to 8 add ten items,
     * 0 adds four, -1 adds two, and 100 or 200 add one. Any other number, such as 9 or -2, adds
     * nothing and returns without error. A null list fails only in a branch that calls add. Item
     * ids are fresh random UUIDs, so rebuilding the same page gives new ids.
     */
    public static void getLesson(int holderNumber, List<IFlexible> items){

        // Assigned only inside the 1 to 8 branch. The if-else chain below ends in a bare else,
        // which satisfies Java's definite-assignment check before the array is indexed.
        String [] lessons;
        // The range is checked first so that the chain below can treat every value that reaches
        // its final else as 8. Without this guard, numbers such as 0 or 100 would fall through to
        // lessonEight.
        if(holderNumber >= 1 && holderNumber <= 8){
            // Picks the array whose position matches the number. For example, 6 fails the tests
            // for 1 to 5, matches the sixth test, and selects lessonSix. Only 8 reaches the final
            // else, because of the range check.
            if(holderNumber == 1) lessons = lessonOne;
            else if(holderNumber == 2)lessons = lessonTwo;
            else if(holderNumber == 3)lessons = lessonThree;
            else if(holderNumber == 4)lessons = lessonFour;
            else if(holderNumber == 5)lessons = lessonFive;
            else if(holderNumber == 6)lessons = lessonSix;
            else if(holderNumber == 7)lessons = lessonSeven;
            else lessons = lessonEight;

            // Each lesson page is five header/content pairs in a fixed order, reading elements 0
            // to 4 of the chosen array. An array shorter than five elements would throw
            // ArrayIndexOutOfBoundsException here; each of the eight has exactly five.
            items.add(getHeaderModel("Introduction", ""));
            // Element 0 holds the objective and focus, plus notes for leaders in some lessons. It
            // sits under the "Introduction" header, which has no time subtitle.
            items.add(getLessonContent(lessons[0]));
            // Header subtitles carry suggested durations. The four timed parts add up to 10-15 +
            // 10-15 + 20-30 + 10-15, which is 50 to 75 minutes per lesson.
            items.add(getHeaderModel("Welcome", "10-15 Minutes"));
            // Plain string concatenation puts the shared welcome steps before the lesson's own
            // game and reflection in element 1, so both appear in one content item rather than
            // two.
            items.add(getLessonContent(welcome+lessons[1]));
            // Element 2 is the short worship lead-in. It follows the game because each game's
            // reflection leads into it.
            items.add(getHeaderModel("Worship", "10-15 Minutes"));
            items.add(getLessonContent(lessons[2]));
            // The Word part gets the longest time slot. Element 3 holds the reading, discussion
            // questions, application, ministry guide and the after-prayer instructions.
            items.add(getHeaderModel("Word", "20-30 Minutes"));
            // Element 3 is usually the longest string in each array, yet it still becomes a single
            // ADLessonContent item; nothing here splits it.
            items.add(getLessonContent(lessons[3]));
            // Works closes every lesson page. Element 4 is the follow-up checklist for the next
            // meeting.
            items.add(getHeaderModel("Works", "10-15 Minutes"));
            // Last of the ten items, so any item a caller adds after getLesson appears below the
            // Works content.
            items.add(getLessonContent(lessons[4]));
        }
        else if (holderNumber == 0){
            // Number 0 gets two pairs, four items in total: the introduction text and then the
            // schedule, each under its own header with a descriptive subtitle instead of a
            // duration.
            items.add(getHeaderModel("Introduction", "Every Heart for Jesus"));
            // Passes the whole introduction field. The preview in getChapterLessons is a separate
            // literal and is not used here.
            items.add(getLessonContent(introduction));
            // The schedule follows the introduction directly, so the 1 to 16 outline appears on
            // the same page as the overview.
            items.add(getHeaderModel("Schedule", "See the Schedule below:"));
            // Passes the schedule markup, including the closing quoted verse, as one content item.
            items.add(getLessonContent(schedule));
        }
        else if (holderNumber == -1){
            // Number -1 gets one header/content pair. The header subtitle is a question that is
            // not part of the sypnosis field.
            items.add(getHeaderModel("Sypnosis", "What is the status of your heart?"));
            // The whole synopsis field becomes a single content item, in the same way the section
            // pages are built.
            items.add(getLessonContent(sypnosis));
        }
        else if(holderNumber == 100){
            // Section pages get one content item and no header, so a list built for 100 starts
            // directly with the section text.
            items.add(getLessonContent(sectionA));
        }
        else if (holderNumber == 200){
            // Same single-item layout as section A, using sectionB. No branch follows, so any
            // unmatched number leaves the list unchanged.
            items.add(getLessonContent(sectionB));
        }
    }

    /**
     * Wraps a title and subtitle in a HeaderModel and then an ADLessonHeader. Each call makes its
     * own random UUID string for the model id, so no two headers built here share an id, even two
     * "Welcome" headers for different lessons.
     */
    private static ADLessonHeader getHeaderModel(String title, String subtitle){
        // UUID.randomUUID gives a random version-4 id whose string form is 36 characters. It is
        // not derived from the title, so the same header built on a later call gets a different
        // id.
        HeaderModel model = new HeaderModel(UUID.randomUUID().toString());
        // Titles such as "Welcome" and "Word" repeat on every lesson page. Only the random id
        // tells the headers apart.
        model.setTitle(title);
        model.setSubtitle(subtitle);
        // Callers receive the adapter-side header. The HeaderModel stays reachable only through
        // that wrapper.
        return new ADLessonHeader(model);
    }

    /**
     * Makes one content item holding the given HTML string, with a random UUID id, in the same way
     * as the headers. Each setter returns the item, so the chain hands back the configured
     * instance.
     */
    private static ADLessonContent getLessonContent(String text){
        // The text goes in unchanged. Concatenation such as welcome plus a game string happens
        // before this call, in getLesson.
        return new ADLessonContent().setContent(text).setId(UUID.randomUUID().toString());
    }

    /**
     * Maps a number to the title shown for it. Each if returns at once, so the checks run
     * independently and their order does not matter. The trailing else belongs only to the test
     * for 8, but any earlier match has already returned. Unknown numbers, such as 9, get the
     * fallback string "EHFC".
     */
    public static String getTitleByLesson(int lessonNumber){
        // Matches the synopsis entry's title in getChapterLessons, which is built from the same
        // literal text.
        if (lessonNumber == -1)return "Sypnosis";
        // For 0, -1, 100 and 200 the result equals the entry's title alone. The subtitle is not
        // included, unlike for lessons.
        if (lessonNumber == 0)return "Introduction";
        // Section numbers return the section title unchanged. For example, 100 gives "Section A:
        // WIN".
        if (lessonNumber == 100)return "Section A: WIN";
        if (lessonNumber == 200)return "Section B: CONSOLIDATE";
        // For lessons the result equals the title plus subtitle from getChapterLessons. For
        // example, 1 gives "Lesson 1: " + "Lost and Found Heart".
        if (lessonNumber == 1)return "Lesson 1: Lost and Found Heart";
        // Must equal "Lesson 2: " joined with the subtitle "Heart For Real" for the list entry and
        // page title to match.
        if (lessonNumber == 2)return "Lesson 2: Heart For Real";
        // Must equal "Lesson 3: " joined with the subtitle "My Heart Is Healed" for the list entry
        // and page title to match.
        if (lessonNumber == 3)return "Lesson 3: My Heart Is Healed";
        // Must equal "Lesson 4: " joined with the subtitle "Good For The Heart" for the list entry
        // and page title to match.
        if (lessonNumber == 4)return "Lesson 4: Good For The Heart";
        // Must equal "Lesson 5: " joined with the subtitle "A Heart-Melting Love" for the list
        // entry and page title to match.
        if (lessonNumber == 5)return "Lesson 5: A Heart-Melting Love";
        // Must equal "Lesson 6: " joined with the subtitle "Brave Heart" for the list entry and
        // page title to match.
        if (lessonNumber == 6)return "Lesson 6: Brave Heart";
        // Must equal "Lesson 7: " joined with the subtitle "Mirror, Mirror on the Heart",
        // including its comma, for the list entry and page title to match.
        if (lessonNumber == 7)return "Lesson 7: Mirror, Mirror on the Heart";
        // The highest lesson number handled. Every number not matched above, including any added
        // to getChapterLessons without a branch here, returns the fallback.
        if (lessonNumber == 8)return "Lesson 8: My Heart Meets Yours";
        else return "EHFC";
    }
}
