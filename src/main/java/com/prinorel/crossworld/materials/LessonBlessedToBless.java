/*
 * Holds the fixed text of a five-week life-group study and turns it into list items for display.
 * getChapterLessons builds a table of contents of LessonItemHolder entries numbered -1 through 6.
 * A caller passes one of those numbers to getLesson, which appends header and content items to a
 * list of IFlexible items the caller supplies. getTitleByLesson maps the same numbers to a short
 * title. All text sits in static String fields and arrays written with HTML tags and entities, and
 * the numbering scheme alone ties the three public methods together, so it has to stay the same in
 * each of them.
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
 * Used only through static members; no method keeps state between calls, and the only thing any
 * method changes is the list passed to getLesson.
 */
public class LessonBlessedToBless {

    /**
     * Body for lesson number 0, which getLesson shows under its own introduction header.
     * Paragraphs are separated with <br /> tags and the text uses entities such as &ndash; and
     * &nbsp;, so it reads correctly only where markup is interpreted; new text should follow the
     * same style.
     */
    public static String introduction =
            "When God called Abraham, He promised to bless him and his family and all the families of the world. Now in Christ, God has blessed us with all spiritual blessings for living and for giving. Blessing is uncontainable. It will flow into and through our lives." +
            " <br /><br /> " +
            "There are two important bodies of water in Israel: the Sea of Galilee and the Dead Sea. The Sea of Galilee, also known as the Sea of Tiberias, receives water from Mt. Hermon up north and releases it downstream via Jordan River. " +
            "This lake is teeming with life and provides livelihood to the people in the coastal areas. It lives, it breathes and it grows. Why? Because it gives. On the other hand, the Dead Sea is the catch basin of all the water coming from the north. " +
            "Its salinity is denser than any body of water in the world that makes it not a suitable habitat for any living thing. It is dead simply because it receives and just keep on receiving without ever giving. Dead Sea is a reservoir, while the Sea of Galilee is a conduit." +
            " <br /><br /> " +
            "Many Christians are not living their lives to the fullest because they are like the Dead Sea &ndash; they receive, they are fed, they are ministered to and hoard the blessings to themselves. " +
            "In the process, they become lifeless, fed up and bored. But there is a better way and that is being like the Sea of Galilee that selflessly gives of itself, feeding others and ministering to other people. " +
            "The more they give the more they receive. The more they share life the more they become alive. God is calling us not to be a reservoir but a channel of life and love. We are blessed to bless.&nbsp;" +
            "<br/><br/>Blessed to B.L.E.S.S. is a Conquest material produced by CROSSWorld Church [Pastora Lena Marsh]  designed to move pew Christians to become productive disciples and to unleash disciples to become fruitful disciple makers.";

    /**
     * Body for lesson number 1. Its meeting guideline gives four parts, Welcome, Worship, Word and
     * Works, with the same minute ranges getLesson puts in the week headers, so a change to a
     * duration here needs the same change there. The stated total of 50 to 70 minutes is the sum
     * of those four ranges (5+10+20+15 = 50 and 10+15+25+20 = 70); the fifth "Wow" part that
     * getLesson adds is not counted in it.
     */
    public static String lifegroup =
            "<b>What is a Life Group?</b>" +
            "<br/>As the name implies, it is a place, time and an experience where we could celebrate the Giver of Life, the Gift of Life and the Goals to Life with at least three other people." +
                    "<br/><br/><b>Why Life Groups?</b>" +
                    "<ol>" +
                    "<li>Learning - We can best learn and obey God's Word in groups. Growing together in His promises, commands, instructions and revelations.</li>" +
                    "<li>Intercession - The group help bridge the gap between God and man in prayer, care, guidance and support to build and nurture ones relationship towards God and people.</li>" +
                    "<li>Friendship - Life Group is the best place to bring outsiders to connect with others and the Lord. People need help connecting with others in a healthy spiritual and social environment.</li>" +
                    "<li>Empowerment - People are empowered to serve others and God. People need a place to discover life's purpose and unleash it as how God intends to be.</li>" +
                    "</ol>" +
                    "<b><br/>How to Start a Life Group?</b>" +
                    "<ol>" +
                    "<li>Start with God's Words of promises, instructions, commands and warnings as you begin to lead.</li>" +
                    "<li>Seek the counsel of a Zone Mentor or District Mentor to pray for you, guide and lead you.</li>" +
                    "<li>Pray for people to lead. Start with your prayer of three. Know them by their names, needs, interests, etc.</li>" +
                    "<li>Consecrate a day, time and place in a week to B.L.E.S.S. (Begin with Prayer, Listen to a Friend, Eat with a Friend, Serve a Friend and Share Your Story) your friends or contacts as your prayer of three.</li>" +
                    "</ol>" +
                    "<br/><b>How To Lead A Life Group Meeting?</b> " +
                    "<br/>Just simply observe this guideline: " +
                    "<br/><br/> <b>Welcome (5-10 minutes)</b> - Getting acquainted with man to man through games, ice breakers or fun activities. " +
                    "<br/> <b>Worship (10-15 minutes)</b> - Guiding man to God. We sing spiritual songs to in-tune our hearts and spirit to God's presence. " +
                    "<br/> <b>Word (20-25 minutes)</b> - Growing thoughts from God. We allow God to speak to man through His words. " +
                    "<br/> <b>Works (15-20 minutes)</b> - Going out with an action plan to B.L.E.S.S. others, outside of our group. " +
                    "<br/><br/> Total &nbsp;time needed to lead and facilitate a life group: 50 &ndash; 70 minutes.<b></b><br/><br/>" +
                    "<b>What Do I Teach Them?</b>" +
                    "<br/>Just follow through our 5 week-lessons on BLESSED TO B.L.E.S.S. " +
                    "<br/><br/> <b>ADDITIONAL CONSIDERATIONS:</b> " +
                    "<br/>Build your B.L.E.S.S. Team" +
                    "<br/><ol>" +
                    "<li><b> The Leader</b> - Who takes the lead in facilitating the weekly meetings with its agenda, planning the preparation before the life group meetings, and lead the team and each member for follow up goals.</li>" +
                    "<li><b> The Logistics Person</b> - He or she keeps the records of attendance on a weekly basis, updates the names and other information of the guests, updates the prayer of three of each member, " +
                    "writes or records significant development in the Life Group (keeps a journal of your group with photos, testimonies and milestones of everyone in faith and obedience to God).</li>" +
                    "<li><b> The Host</b> - He or she could be the house or company owner, teacher, any contact person who can open his or her place as the meeting point for your Life Group." +
                    " (Snacks and food provision must be arranged by the leader, do not put the burden of food preparation to the host or to one particular person. Sharing or chipping in is still one best practice to produce snacks).</li>" +
                    "</ol><br/><br/>";
    /**
     * Body for lesson number -1, the only entry getLesson shows without a header item. It mixes a
     * literal "\n\n" with <br> and <br/> tags; where the text is rendered as markup a newline
     * counts as ordinary whitespace, so only the tags produce visible breaks between paragraphs.
     */
    public static String message =
            "What a good way to start our new season leading God's flock through Life Groups!" +
            "\n\n" +
            "We begin with our position in Jesus-that we are blessed in Him with Abrahamic blessings as stated in Genesis 12:2-3 " +
            "<br> \"I will make you into a great nation and I will bless you; I will make your name great, and you will be a blessing. " +
            "<br> I will bless those who bless you, and whoever curses you I will curse; and all peoples on earth will be blessed through you.\" " +
            "<br/><br/> But these blessings come after the command to bless others also, As God said, \"And all peoples on earth will be blessed through you.\" " +
            "Truly, we are blessed to bless others. This reminds me of one amazing story in the Bible. In II Kings 7, there were four lepers who sat at the gate of Samaria at a time when the city was under siege and great famine happened. " +
            "The worst thing one can imagine happened! The women were eating their own children to survive! But Prophet Elisha prophesied that the next day, food will be boundless in Samaria and will be sold at a very low price. " +
            "<br/> <br/> Meanwhile, the four lepers evaluated their desperate situation. In the remaining days of their lives, they had two options: " +
            "First, if they stayed at the gate of Samaria, they would starve to death. Second, if they went over to the enemy camp, " +
            "they may be killed but there was this hope that the enemy would take pity on them and give them some food. So they took their chances and went over to the enemy camp. " +
            "<br/><br/></p><p>When they got there, they were surprised to find the camp evacuated. As the four lepes were approaching the camp, " +
            "the Lord had caused the enemies to hear the sound of a great army of chariots and horses, So the enemies fled in a panic, leaving all of their supplies and belongings behind. " +
            "The four beggars ate all that they could and even took away the enemies silver, gold and clothes. &nbsp; " +
            "<br/><br/> But then, their conscience struck them. They said, &ldquo;We&rsquo;re not doing right. This is a day of good news, but we are keeping silent&rdquo; (2 Kings 7:9). " +
            "So they went and told the starving city where they could find a boundless supply of food. &nbsp; " +
            "<br/><br/> In Zechariah 8:13, God said, &ldquo;I will save you that you may become a blessing.&rdquo; " +
            "Truly, God&rsquo;s people are blessed to bless others. God pours out His boundless grace on us so that we can share it to others who have no hope in life. " +
            "<br/><br/>Come on, let's begin to B.L.E.S.S. others today! " +
            "<br/> <b>B</b>egin with Prayer" +
            "<br/> <b>L</b>isten to a Friend" +
            "<br/> <b>E</b>at with a Friend" +
            "<br/> <b>S</b>erve a Friend" +
            "<br/> <b>S</b>hare Your Story &nbsp; " +
            "<br/><br/> Blessed in Jesus to bless others, " +
            "<br/> <br/> <b>Lena Reyes - Marsh</b>" +
            "<br/> Christian Education Directress" +
            "<br/> CROSSWorld Central</p>";

    /**
     * Five sections for week one, which getLesson picks when the lesson number is 2. Position
     * matters: getLesson shows element 0 under Welcome, 1 under Worship, 2 under Word, 3 under
     * Works and 4 under Wow. So every week array needs at least five elements in that order. A
     * shorter array makes getLesson throw ArrayIndexOutOfBoundsException, and a sixth element
     * would never be shown.
     */
    public static String[] lessonOne = {
            "Name \"Bingo\" Game",
            "It is good to know each other by our name, favorites, likes, dislikes, etc. As we gather every week, it will be more exciting as we also get to know God in His character, words of promises, commands and instructions. Today, we seek to know and adore Him through singing spiritual songs.",
            "<b>Text:</b> " +
                    "<br/>I CHRONICLES 4:9-10 &nbsp;" +
                    "<br/><br/> <b>Open Sharing:</b>" +
                    "<ol>" +
                    "<li>One at a time can we introduce ourselves by our full name. And if you know the meaning of your name or why did your parents give you that name, please feel to share it (Avoid long explanations). Acknowledge and appreciate each one by his or her name. Excite everyone to get to know our featured Bible character for today who has a very unique name yet who received a wonderful blessing. Let's take a look at his story:</li>" +
                    "<li>Read the text: I CHRONICLES 4:9-10</li>" +
                    "<li>Who is the main character in the story?</li>" +
                    "<li>What is the meaning of his name? And why was he given such name?</li>" +
                    "<li>While Jabez was growing up and he learned about the meaning of his name, did he feel at peace? What did he do to break with the stigma of \"pain\" in his name?</li>" +
                    "<li>What was Jabez' posture when he prayed to God?</li>" +
                    "<li>What was he crying for to God in prayer?</li>" +
                    "<li>How did God answer Jabez?</li>" +
                    "<li>What can you imagine about how the life of Jabez had become after God answered his prayer? </li>" +
                    "<li>10. \"God granted his request\". At what aspect in your life today you want God to grant your request? (Let each one share their thoughts).</li>" +
            "</ol>" +
                    "<br/> <b>Ministry Time:</b>" +
                    "<ol>" +
                    "<li>God is powerful. He is able to grant our requests.</li>" +
                    "<li>But more than the requests Jabez asked, He first CALLED ON GOD! Jabez found his refuge and strength in God alone. Could this be the first thing we need to have today, A PERSONAL RELATIONSHIP WITH THE BLESSOR?</li>" +
                    "</ol><br/>" +
                    "Ask the people, for anyone who wants to receive Jesus as their Lord and Savior. Have the Blessor, Jesus, reside in their hearts. (Lead them for the Prayer of Acceptance). " +
                    "<br/><br/>Now, release the blessings of the Lord to each one with their prayer requests, believing that God is able to grant our requests.",
            "This week, we begin with the first letter of the word, B.L.E.S.S. \"B\" for Begin with Prayer. As we are now blessed in Jesus, may&nbsp; we become a blessing too, to at least three people whom we can pray every day for their salvation. " +
                    "Also, to invite our contacts of three people each to our next Life Group meeting and &nbsp;worship. Have some moment to plan on this." +
                    "<br/> <br/>Imagine the blessed life they only could have in Jesus?!" +
                    "<br/> <br/>(Give them time to think of three people. After a while, ask them to share the names by writing it down at the paper so you can always pray for them)",
            "<p>Have a moment to share food, have photos together and encourage one another " +
                    "to continue on with our Life Group Meetings. <br/><br/> " +
                    "Use the hashtag #CWBlessedtoBLESS and #BeginWithPrayer</p>"

    };

    /**
     * Week two, chosen by lesson number 3. It follows the same five-slot layout as lessonOne, with
     * slot 3 carrying the "Listen to a friend" step and a review of the names collected in week
     * one.
     */
    public static String[] lessonTwo = {
            "Divide the group into two groups and ask them to describe their personal qualities as a friend by using the acronym, F.R.I.E.N.D." +
            "<br/><br/>Allot 3-5 minutes to do the activity. Have a moment to share their work to the big group." +
            "<br/><br/>Sing the song together, \"You've Got A Friend\"",
            "Proverbs 17:17 says," +
            "<br/> <i>A friend loves at all times, and a brother is born for a time of adversity.</i> " +
            "<br/><br/> Jesus is our great friend, who loves us at all times. And He too is our brother who is able to fight for us. Ohh, what a friend we have in Jesus! Can we sing that song?" +
            "<br/>",
            "<b>Text:</b>" +
                    "<br/>Ruth 1:16-17" +
                    "<br/> " +
                    "<br/> <b>Open Sharing:</b>" +
                    "<ol>" +
                    "<li>Anyone who can share who is your treasured friend? And what makes you treasure him or her? God is so gracious that He creates friends or friendship to celebrate life. \"God did not make us to be alone. To that end, He designed relationships&mdash;not just of the marital and familial kind, but friendships as well. Friendships fill the gaps in our lives, providing us with a wide variety of support, love, and entertainment. Not only that, but God has left us written testaments to the power of friendship, and of what it looks like at its best, so that we can know how to go about being a friend.\" <br/>-Daniel Foster " +
                    "<br/><br/><b>Read the text</b>: Ruth 1:16-17<br/><br/>" +
                    "</li>" +
                    "<li>Narrate the story of Naomi and Ruth: Naomi and her daughter-in-law, Ruth, found their friendship in the most unlikely place. How many of us have heard the all- too-common jokes made about in-laws&mdash;particularly mother-in-laws? " +
                    "And how many of us have ever found a best friend in our mother-in-law? " +
                    "<br/><br/>Ruth, married to one of Naomi&rsquo;s sons, did. Years after that son died, along with Naomi&rsquo;s husband and other son, " +
                    "Naomi encouraged her daughters-in-law to go back to their families in Moab. Orpah, one of Naomi&rsquo;s daughters-in-law, left, " +
                    "but not Ruth&mdash;Ruth stayed, pledging her life to the now-destitute Naomi in Ruth 1:16-17, saying &ldquo;Don&rsquo;t urge me to leave you or turn back from you. Where you go I will go, and where you stay I will stay.&rdquo;" +
                    "<br/> <br/> Ruth refused to let Naomi be completely alone, and went with her when she traveled to Bethlehem, helping her to survive as a lone woman in a patriarchal society, gathering food, and eventually having a son that gave Naomi a sense of family again&mdash;a son who would go on to be the grandfather of the most loved King of Israel &ndash;David." +
                    "<br/><br/>Again, this friendship shows us the value of loyalty, unconditional love and self-sacrifice. Ruth didn&rsquo;t hesitate to give when Naomi was in need. This is the kind of action " +
                    "that creates the strongest of friendships, and gives us a sense of security&mdash;we know that when we&rsquo;re in trouble, someone will be there for us. &ndash; Daniel Foster" +
                    "<br/><br/>Loyalty, unconditional love and self-sacrifice are the&nbsp; kind of friendship Naomi and Ruth had. They were true friends beyond being relatives. This gave them security to each other despite the losses and longings." +
                    "<br/><br/></li>" +
                    "<li>To whom do you associate yourself with today? Are you a Naomi, a friend in need or you are a Ruth who is a friend in deed? (Give them time to raise their hands and recognize their situation).</li>" +
                    "<li>If you are a Naomi, are you willing to receive a friend and welcome help? For a Ruth, are you willing to listen to a friend and help him/her meet his/her needs? (Give them time to express their thoughts). Pray for them.</li>" +
                    "</ol>" +
                    "<br/><b>Ministry Time:</b>" +
                    "<br/>Praise God for we have a friend in Jesus. He is our true friend, who will never leave us nor forsake us. More than any friend, make Jesus your true friend, your Savior and Lord! (Give opportunity for prayer of acceptance).<br/>",
            "Praise God, we are now on the second letter of B.L.E.S.S., \"L\" Listen to a friend!" +
            "<br/><br/>Let us review the names we have written on our prayer of three:" +
            "<br/><br/>If there are people present in your LG Meeting today and they are in the Prayer of Three, show them their names, put a heart opposite their names and celebrate! They came!" +
            "<br/><br/>Pause for a while and ask the group, what could be the practical ways to connect with others on the list this week and intentionally create a moment with them so you could listen to their journey, invite them to our Life Group and worship celebration on Sundays.",
            "Have a moment to share food, have photos together and encourage one another " +
                    "to continue on with our Life Group Meetings. " +
                    "Use the hashtag #CWBlessedtoBLESS and #ListenToAFriend"

    };

    /**
     * Week three, chosen by lesson number 4. Slot 2 holds the Bible text and discussion questions
     * as one HTML block with an ordered list, and slot 3 covers "Eat with a friend".
     */
    public static String[] lessonThree = {
            "Divide the group into two or three (make at least 3-5 people in a group). " +
            "<br/><br/> Give them time to plan a menu for a \"Dinner with the King or President\". Allot sufficient time about 5-10 minutes for them to come up with a complete menu plan. Share their thoughts in the big group. " +
            "<br/><br/> Someone had said," +
            "<br/> <i>\"People who love to eat are always the best people\".</i> " +
            "<br/><br/> Luciano Pavarotti said," +
            "<br/> \"<i>One of the very nicest things about life is the way we must regularly stop whatever it is we are doing and devote our attention to eating.</i>\"" +
            "<br/> <br/> How about you? What can you say about food or eating? (Let them share their thoughts.)" +
            "<br/>",
            "Gathering makes more fun if there's food! Food makes us relax, happy and excited! Later, we'll have time to eat! But for now, let us give thanks and worship the One Who gives us food to eat, the One Who provides our daily bread!",

            "<b>Text: </b>" +
                    "<br/>Mark 2:13-17" +
                    "<br/><br/><b>Open Sharing:</b>" +
                    "<br/><ol>" +
                    "<li>What is one unforgettable banquet you have attended, why?</li>" +
                    "<li>Banquets become special because of the extravagant food, excellent set up and extra special people who are present. But what could you possibly imagine if in the said banquet, Jesus is invited or He himself is the one who organizes it? (Let them share their thoughts).</li>" +
                    "<li>Well, a true story happened, when Jesus dined with ordinary people and the so called sinners. " +
                    "Let us read the story in our text today, Mark 2:13-17</li>" +
                    "<li>Where did the dinner happen? Who initiated the dinner?</li>" +
                    "<li>Who was Levi? (He was Matthew, one of the 12 Apostles).</li>" +
                    "<li>How did the Pharisees react when they saw Jesus eat with the tax collectors and sinners?</li>" +
                    "<li>What did Jesus say in return to the Pharisees' comment?</li>" +
                    "<li>What does this mean to you? &ldquo;Jesus dining with the sinners.&rdquo;</li>" +
                    "</ol>" +
                    "<br/><b>Ministry Time:</b>" +
                    "<br/>How do you want to experience Jesus dining with you? Look at this verse, Revelation 3:20 (NIV)" +
                    "<br/><br/>&ldquo;Here I am! I stand at the door and knock. If anyone hears my voice and opens the door, " +
                    "I will come in and eat with that person, and they with me.&rdquo;" +
                    "<br/><br/>Jesus is initiating a dinner with you. Only, you need to hear His voice and open the door of your heart for Him to come in. Invite Him in your life and receive Him as your Lord and Savior. (Give opportunity for prayer of acceptance).<br/>",
            "Today, we are blessed having Jesus into our hearts as our Lord and Savior. " +
            "May we too, B.L.E.S.S. others as we unfold the meaning of the third letter in the word, BLESS which is E; Eat with a friend. " +
            "How could this be a reality this week? Can we cite some practical plans how can we \"Eat with a friend\" this week and bless him with the love of Jesus? " +
            "Try to invite them in our Life Group Meetings and Worship.",
            "Here we go! Have a moment to share food, have photos together and encourage one another " +
                    "to continue on with our Life Group Meetings. Use the hashtag #CWBlessedtoBLESS and #EatWithAFriend"
    };
    /**
     * Week four, chosen by lesson number 5. Its Word slot at index 2 opens directly with the
     * sharing questions and names the Bible passage inside a list item instead of under a separate
     * heading; slot 3 covers "Serve a friend".
     */
    public static String[] lessonFour = {
            "Who among the \"supporting\" Disney characters you admire the most and why? " +
            "(When we say supporting, they are not of course the main character in the story but plays a very important role by helping or doing good to the main character).",
            "God, at all situations, remains good and makes good things for us. " +
            "Let us celebrate His goodness as we sing praise and worship songs to Him.",
            "<b>Open Sharing:</b>" +
                    "<br/><ol>" +
                    "<li>What one unforgettable act of service has a friend done to you? Why is it unforgettable?</li>" +
                    "<li>We are blessed to bless others! We are now on the fourth letter of the word B.L.E.S.S which is &ldquo;S&rdquo;, " +
                    "Serve a friend! It feels good when we receive kind service from others but more so when it comes from a friend. " +
                    "Indeed, God wants us to serve one another.</li>" +
                    "<li>Read the Text: Matthew 25:35-40</li>" +
                    "<li>What kind of services did God recognizes and acknowledges that when we do it for others we actually do it for Him?</li>" +
                    "<li>What are some practical ways wherein we could possibly serve a friend?</li>" +
                    "</ol>" +
                    "<br/><b>Ministry Time:</b>" +
                    "<br/>What comes into your mind as God tells you this, \"Truly I tell you, whatever you did for one of the least of these brothers and sisters of mine, you did for me.\" &ndash; Jesus",
            "God wants us to be blessed in every way possible. Can we spend a moment of prayer to thank Him for how He feeds us, " +
            "clothes us and satisfies us each day? Remember your good friends who help you in special ways." +
            "<br/><br/>And now, he wants us to be a blessing too, to others by living out the fourth letter, \"S\" Serve a friend." +
            "<br/><br/>Plan for a group&rsquo;s &ldquo;acts of service\" this week. (i.e., hospital visit, organize a feeding, " +
            "providing one day's meal for a poor family, etc.) Just do remember this, The King will reply, &lsquo;Truly I tell you, " +
            "whatever you did for one of the least of these brothers and sisters of mine, you did for me.&rsquo; -Vs. 40<br/>",
            "Here we go! Have a moment to share food, have photos together and " +
                    "encourage one another to continue on with our Life Group Meetings. " +
                    "Use the hashtag #CWBlessedtoBLESS and #ServeAFriend"
    };

    /**
     * Week five, chosen by lesson number 6 through getLesson's final else branch. Slot 3 covers
     * the last letter of the acronym, "Share your story", and closes the series.
     */
    public static String[] lessonFive = {
            "What type of movie do you like to watch and why?",
            "We all have our movie preferences. We cry, laugh, get excited, admire and dream of the things we see in movies. There are fantastic movies with stories that are so vivid that we wish it could be the same as ours. Stories are powerful! It shows the meaning of one's life, its’ purpose and potentials! " +
                    "We all have life stories and we would love to hear each one sharing its’ action, thrill, sadness, happiness, its’ odds and wonders. " +
                    "But before that, let us prepare our hearts to worship the Lord through singing. " +
                    "There is this song that describes the greatest story of all. Let's sing, \"We are the Reason.\"",
            "<b>Open Sharing:</b>" +
                    "<br/> If you will write your biography, what would be the first line? How would you introduce yourself? (Let them think for a while, give them time to write also. After 3-5 minutes, let them share their thoughts)." +
                    "<br/> " +
                    "<br/> Today, we will learn how to write our life's story so we can share it to others. The objective when we write our stories is not for us to be famous but to make Jesus famous! " +
                    "Let us learn one great story in the Bible." +
                    "<br/> " +
                    "<br/> <b>Read the text:</b> Acts 9:1-22" +
                    "<br/><ol>" +
                    "<li>Who was the main character in the story?</li>" +
                    "<li>What was the plot of his story?</li>" +
                    "<li>So, before Paul became Paul, he was \"Saul\", " +
                    "the destroyer, persecutor of Christians. What change him? (His encounter with Jesus)</li>" +
                    "<li>Encountering the Lord for others are dramatic, for some it could be surprising, " +
                    "for others, no spectacular happenings, yet the effects are truly amazing! " +
                    "Thus, the great encounter with Jesus is when you receive Him as your Lord and Savior, " +
                    "when all your sins have been forgiven and you were set free from all bondages. Like Paul, in Damascus, he encountered Jesus.</li>" +
                    "<li>What changes occurred in the life of Paul as a result of his encounter with Jesus?</li>" +
                    "<li>Life change is the major evidence of our true encounter with God. Anyone who would like to share some traits, thoughts, habits that have been changed since Jesus became your Lord and Savior?</li>" +
                    "</ol>" +
                    "<br/><b>Ministry Time:</b>" +
                    "<br/>Saul an enemy of God became Paul, a friend of God. It all happened when Jesus appeared to Saul in a very personal way. " +
                    "Today, we see and read Paul's stories about God's grace and mercy. He was blessed with God's unconditional love that is why he became unstoppable in sharing such wondrous story. " +
                    "<br/><br/>Would you want to be like Paul, blessed to bless others by sharing your story of Life Change? (Give time to commit their lives to Jesus. Renew their commitment to life change).<br/>",
            "<p>You also have a story to share! Let us try to write it with this outline: " +
                    "(A) My Life Without Jesus (B) How did I meet Him (C) My Life Now With Jesus. " +
                    "Distribute yellow paper. <br/><br/> " +
                    "Play a soft music while they write.<br/> <br/> " +
                    "After 5-10 minutes of writing, start sharing their life story one by one by reading their work. " +
                    "(Just read through it, no explanations in between). <br/><br/> " +
                    "Plan a day where we can share our story to a friend as we complete the word, B.L.E.S.S. with the last S, Share your story. " +
                    "<br/><br/> <b>Note:</b>" +
                    "<br/> Even we're done with our Life Group Series, Blessed to B.L.E.S.S, we are encouraged to keep on joining our life group weekly. " +
                    "<br/><br/> Also, look at the possibility where you can open a new life group using the series, Blessed to B.L.E.S.S. and raise up new LG Leaders! Blessing others is contagious <br/><br/> " +
                    "Take time to pray and plan on this, Life Group multiplication.</p>",
            "Here we go! Have a moment to share food, have photos together and encourage one another " +
                    "to continue on with our Life Group Meetings. Use the hashtag #CWBlessedtoBLESS and #ShareYourStory"
    };


    /**
     * Builds the table of contents: eight entries in display order, numbered -1, 0 and 1 for the
     * message, introduction and life-group pages, then 2 to 6 for weeks one to five. Every number
     * here is one that getLesson and getTitleByLesson recognise, so a new entry needs matching
     * branches in both methods.
     */
    public static List<LessonItemHolder> getChapterLessons(){
        // A new list is created on every call, so a caller can sort or edit the result without
        // affecting what later calls return.
        List<LessonItemHolder> items = new ArrayList<>();
        // Entries are added in the order they should appear. The number only selects content and
        // is never used as an index, so a negative value such as -1 is harmless.
        items.add(getHolder(-1, "Message", "Start a new Life group season in an exciting way! "));
        // The subtitle is a fixed teaser typed separately from the introduction field, so edits to
        // that text do not change it.
        items.add(getHolder(0, "Introduction", "Blessed to B.L.E.S.S. is a Conquest material produced by CROSSWorld Church [Pastora Lena Marsh]..."));
        // This subtitle repeats the opening sentence of the lifegroup field by hand; the two
        // copies must be kept in step manually.
        items.add(getHolder(1, "Welcome to Crossworld Lifegroup", "As the name implies, it is a place, time and an experience where we could celebrate the Giver of Life, the Gift of Life and the Goals to Life with at least three other people...."));
        // Week entries carry numbers two above their week (week one is 2 and week five is 6)
        // because 0 and 1 are taken by the introduction and life-group pages; getLesson reverses
        // this offset when it chooses lessonOne to lessonFive. The titles end in "Week n: " and
        // the topic is in the subtitle.
        items.add(getHolder(2, "Week 1: ", "Life Group Lesson: Begin with Prayer"));
        items.add(getHolder(3, "Week 2: ", "Life Group Lesson: Listen to a Friend"));
        items.add(getHolder(4, "Week 3: ", "Life Group Lesson: Eat with a Friend"));
        items.add(getHolder(5, "Week 4: ", "Life Group Lesson: Serve a Friend"));
        // Number 6 is the upper bound of getLesson's range check; a sixth week would need that
        // bound and both title methods widened.
        items.add(getHolder(6, "Week 5: ", "Life Group Lesson: Share your Story"));
        // Eight entries are returned, one for every lesson number the other two public methods
        // handle.
        return items;
    }

    /**
     * Creates one table-of-contents entry. The parent marks it as part of this material, and the
     * id combines the Lessons.BLESSED constant with the lesson number, so the eight entries from
     * getChapterLessons get distinct ids.
     */
    private static LessonItemHolder getHolder(int lesson, String title, String subtitle){
        // The setters are chained, and whatever the last one returns is handed back as the entry.
        return new LessonItemHolder()
                .setParent(Lessons.BLESSED)
                .setId(Lessons.BLESSED+lesson)
                .setTitle(title)
                .setSubtitle(subtitle)
                .setLessonNumber(lesson);
    }

    /**
     * Appends the display items for one lesson number to the caller's list without clearing it
     * first, so calling it twice on the same list duplicates the content. For a fresh page the
     * caller passes an empty list. Numbers 2 to 6 each add ten items (five header and content
     * pairs), -1 adds one content item, and 0 and 1 add a header and a content item each. Any
     * other number, such as 7 or -2, adds nothing and raises no error. A null list throws
     * NullPointerException only for numbers that reach an add call.
     */
    public static void getLesson(int lesson, List<IFlexible> items){
        // The range is tested first so the five-part week layout below is written once for all
        // weeks; the inner branches only choose which array fills it.
        if(lesson >= 2 && lesson <=6){
            // Always assigned by one of the branches below before use, because the range check
            // limits lesson to 2 through 6.
            String[] lessons;
            // Maps offset numbers to weeks; for example lesson 4 leads to lessonThree, and lesson
            // 2 to lessonOne.
            if(lesson==2){
                // Lesson 2 is the first week, the first number after the introduction (0) and
                // life-group (1) pages.
                lessons = LessonBlessedToBless.lessonOne;
            }
            else if(lesson==3){
                // Lesson 3 is week two.
                lessons = LessonBlessedToBless.lessonTwo;
            }
            else if(lesson==4){
                // Lesson 4 is week three.
                lessons = LessonBlessedToBless.lessonThree;
            }
            else if(lesson==5){
                // Lesson 5 is week four.
                lessons = LessonBlessedToBless.lessonFour;
            }
            else{
                // Reached only when lesson is 6, since the outer check has already excluded every
                // value outside 2 to 6.
                lessons = LessonBlessedToBless.lessonFive;
            }

            //welcome
            items.add(getHeaderModel("Welcome", "5-10 Minutes"));
            // Each header is followed at once by its matching slot. For lesson 4 the list gains,
            // in order: Welcome header, lessonThree[0], Worship header, lessonThree[1], Word
            // header, lessonThree[2], Works header, lessonThree[3], Wow header and lessonThree[4].
            items.add(getLessonContent(lessons[0]));

            //worship
            items.add(getHeaderModel("Worship", "10-15 Minutes"));
            // The 10-15 minute range matches the Worship line in the lifegroup text.
            items.add(getLessonContent(lessons[1]));

            //word
            items.add(getHeaderModel("Word", "20-25 Minutes"));
            // Slot 2 is the longest block in each week, holding the Bible text, sharing questions
            // and ministry time under one Word header.
            items.add(getLessonContent(lessons[2]));

            //works
            items.add(getHeaderModel("Works", "15-20 Minutes"));
            // Slot 3 holds the week's step of the acronym; the 15-20 minutes match the Works line
            // in the lifegroup text.
            items.add(getLessonContent(lessons[3]));

            //wow
            items.add(getHeaderModel("Wow", "5-10 Minutes"));
            // Index 4 is the highest index read, which is why every week array needs five
            // elements. This fifth section has no counterpart in the guideline in the lifegroup
            // text.
            items.add(getLessonContent(lessons[4]));
        }
        else if(lesson==-1){
            // The message gets no header item, so its single content item is all this branch adds.
            items.add(getLessonContent(message));
        }
        else if(lesson==0){
            // The subtitle is an empty string rather than null, so the header model always
            // receives a non-null subtitle.
            items.add(getHeaderModel("Introduction to Blessed to B.L.E.S.S", ""));
            // The introduction text goes into one content item, however many paragraphs it holds.
            items.add(getLessonContent(introduction));
        }
        else if(lesson==1){
            // This header title matches the entry in getChapterLessons, while getTitleByLesson
            // returns a shorter title for the same number 1.
            items.add(getHeaderModel("Welcome to Crossworld Lifegroup", ""));
            // As with the introduction, the whole life-group text becomes one content item under
            // the header above.
            items.add(getLessonContent(lifegroup));
        }
    }

    /**
     * Wraps a title and subtitle in a HeaderModel keyed by a fresh random UUID and returns it as
     * an ADLessonHeader; getLesson adds the result to an IFlexible list. Because the key is
     * random, the same header built on two calls gets different ids, so ids cannot be used to
     * match items across rebuilds of a page.
     */
    private static ADLessonHeader getHeaderModel(String title, String subtitle){
        // UUID.randomUUID yields a random version-4 id, so headers in one list have different keys
        // even when their titles repeat.
        HeaderModel headerModel = new HeaderModel(UUID.randomUUID().toString());
        // Header titles are section names such as "Worship", or a page title for lessons 0 and 1.
        headerModel.setTitle(title);
        // Week headers carry the suggested duration here; the introduction and life-group headers
        // pass an empty string.
        headerModel.setSubtitle(subtitle);
        // Returns the header as a new wrapper each call, with nothing cached, so each list gets
        // its own header objects.
        return new ADLessonHeader(headerModel);
    }

    /**
     * Builds one content item holding the given HTML string and a new random id. Two calls with
     * the same string give items with different ids, just as with headers.
     */
    private static ADLessonContent getLessonContent(String content){
        // The content is set unchanged, with no conversion or trimming, so any markup in the field
        // is passed on exactly as written.
        return new ADLessonContent()
                .setContent(content)
                .setId(UUID.randomUUID().toString());
    }

    /**
     * Returns the title for a lesson number using the same numbering as getChapterLessons but its
     * own wording: weeks read "Lesson 1: Begin with Prayer" where the table of contents says "Week
     * 1: ". Any number outside -1 to 6, such as 7, falls through to the series name, so the method
     * never returns null. Changing a title here does not update the table of contents, nor the
     * reverse.
     */
    public static String getTitleByLesson(int lessonNumber) {
        // Each number matches at most one branch, so the order of the checks does not change the
        // result.
        if(lessonNumber==-1) return "Message";
        else if(lessonNumber==0) return "Introduction";
        else if(lessonNumber==1) return "Crossworld Lifegroup";
        else if(lessonNumber==2) return "Lesson 1: Begin with Prayer";
        else if(lessonNumber==3) return "Lesson 2: Listen to a Friend";
        else if(lessonNumber==4) return "Lesson 3: Eat with a Friend";
        else if(lessonNumber==5) return "Lesson 4: Serve a Friend";
        else if(lessonNumber==6) return "Lesson 5: Share your Story";
        else return "BLESSED to BLESS";
    }
}
