/*
 * Supplies the text and list items for a five-lesson course, plus a synopsis and an introduction,
 * all held as HTML strings in static fields. getChapterLessons builds the seven table-of-contents
 * entries, each tagged with a lesson number from -1 to 5. getLesson turns one of those numbers
 * into header and content items and appends them to a caller's list, in the fixed order
 * Objectives, Welcome, Worship, Word, Works. getTitleByLesson maps the same numbers back to
 * display titles, and since all three methods share the numbering (-1 synopsis, 0 introduction, 1
 * to 5 lessons), a number read from a chapter entry can be passed straight to the other two. There
 * is no instance state; every member is static.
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
 * Has no instance fields or instance methods, so callers reach everything through the class name
 * and nothing here depends on object state or call order.
 */
public class LessonsEHFC {

  /**
   * HTML fragment, with paragraph breaks written as <br /> tags and numbered parts written inline,
   * that getLesson shows when called with 0. Its first sentence is also typed out by hand as the
   * chapter subtitle in getChapterLessons, so rewording it here leaves that subtitle unchanged.
   */
  public static String introduction = " \"Every Home for Christ\" (EHFC) is a Winning and Consolidating event that was born in the" +
      " heart of CROSSWorld Church through prayers and God-given insight through Pastor Mira " +
      "Velasco-Ramos.<br /><br />This booklet was developed and initially used by " +
      "disciples of CROSSWorld Church from February 2015 to March 2015. It was found to be " +
      "simple for the leader to follow but highly effective in bringing the Word of God " +
      "to all kinds of people. <br /><br />Each lesson centers around homes or households in " +
      "the Bible; and each lesson progresses from the topic on God's love and ends in a " +
      "commitment to discipleship. In addition to the application of God's work in one's life, " +
      "each lesson ends with a prayer for salvation and for commitment making every meeting " +
      "a winning event as well as a consolidation event. <br /><br />Every lesson is composed " +
      "of the following parts: <br />(1) Objectives - keep the leader on target for the meeting;" +
      " <br />(2) Welcome - a specially selected game that leads comfortably to the lesson; " +
      "<br />(3) Worship a one-song response to the reflection derived from the game; <br />" +
      "(4) Word - presents the scripture basis for the lesson, discussion questions, " +
      "application questions, and guide for ministry time and prayer: and <br />" +
      "(5) Works - a list of activities for the participants to accomplish in preparation for the " +
      "next session. <br /><br />Additional parts of this booklet are: " +
      "(1) Songs with guitar chords, and " +
      "(2) EHFC Monitoring Chart - for keeping track of participants' attendance. <br /><br />" +
      "This material is made available to other churches and disciples in the G12 vision to hasten" +
      " world conquest one home at a time. Coming soon will be \"Every Heart for Christ\" - " +
      "especially designed for campus ministry. <br /><br />As we bring the word of God to our " +
      "homes offices, and campuses we are reminded in Zechariah 4:6 \"Not by might, " +
      "nor by power, but by my spirit,\" says the Lord.</p>";

  /**
   * Five HTML fragments that getLesson reads by position: index 0 goes under Objectives, 1 under
   * Welcome, 2 under Worship, 3 under Word and 4 under Works. Reordering, inserting or removing an
   * entry shifts every later section under the wrong header, and fewer than five entries makes
   * getLesson throw ArrayIndexOutOfBoundsException. Double quotes inside the text are escaped as
   * \" and greater-than signs are written as &gt;, so the strings stay valid Java and valid
   * markup.
   */
  public static String[] lessonOne = {
      "<ol>\n"
          + "<li>Explain how God loves him and accepts him based on the story of the Prodigal Son.</li>\n"
          + "<li>Respond to the love of God by accepting Jesus as his Lord and Savior.&nbsp;</li>\n"
          + "<li>Resolve to bring love into his family relations through Jesus Christ.&nbsp;</li>\n"
          + "<li>Identify his contacts who also need to hear about God's love.</li>\n"
          + "</ol>",

      "<b>WHAT DO YOU LOVE THE MOST? </b>"
          + "<b><br /> <br /> Instructions </b>\n"
          + "<ol><li>Draw an invisible line across the room. Name the right side as \"A\" and the left side as \"B\"</li>\n"
          + "<li>Inform the people that you will name two items at a time. The first item corresponds to item A, while "
          + "the second item corresponds to item B.</li>\n"
          + "<li>Ask the people to line up at side \"A\" or side \" to show which they liked better. (e.g. A Spaghetti"
          + " or B - Pansit; A - Mountain or B - Beach, A McDo or B - Jollibee, A Ice cream or B - Cake, A - Kapuso o "
          + "B - Kapamilya, A - iPhone or B - Samsung, A Nature or B -City, A Shopping or B - Watching movies)</li>\n"
          + "</ol>\n"
          + "<p>Note: Select items suitable for the general type of group (techies vs oldies). Use as many sets of items "
          + "but make sure that the time is observed. <br /> <br /> <b>Processing </b><br /> Each person is unique but we"
          + " also have things in common that we like. If we will look closer, we will learn to love and accept one"
          + " another as God loves and accepts us. <br /> </p>",

      "<p>Remind everyone about how much God loves and accepts us. Encourage everyone to sing a"
          + " declaration of worship and thanksgiving to God. (Choose songs from our list at the back.)</p>",

      "<b>Read </b>\n"
          + "Luke 15:11-32 &gt; The Prodigal Son<br /> <br /> <b>Discuss </b><ol><li>Who are the characters in the story?</li>\n"
          + "<li>If this story will be made into a movie, what would be its title?</li>\n"
          + "<li>The plot of the story:<br />\n"
          + "<ul>\n"
          + "<li>Describe the family. What can you say about their home?</li>\n"
          + "<li>Who asked for his inheritance? How would people feel if they saw the father giving his son his "
          + "inheritance?</li>\n"
          + "<li>Describe the happenings in the son's life as he spends his inheritance; after he spent it all.</li>\n"
          + "<li>What made him decide to go back to his father?</li>\n"
          + "<li>Describe the father's reaction when his son came back. What did the father do as he welcomed his son?"
          + "</li>\n"
          + "<li>How is the love of the Father to his son best described? How was the home different when the son came"
          + " back?</li>\n"
          + "</ul>\n"
          + "</li>\n"
          + "</ol>\n"
          + "<br /><b>Personal Application</b> \n"
          + "<ol><li>How do you describe a person living without God's love?</li>\n"
          + "<li>Was there any moment in your life that you left God's love?</li>\n"
          + "<li>What do we need to do to be reconciled in God's love? Based on the story, what</li>\n"
          + "</ol>\n"
          + "<p><b>Minister </b><br /> Today, I would like to invite you to be reconciled to God in His love. Receive "
          + "His forgiveness, restore everything back to you. Are you willing to go back to Him for the rest of your life?"
          + " <br /> <br /> <b>Prayer</b> <br /> Note: Ask the people to repeat after you. Remember to pray slowly, loudly,"
          + " and to pause between phrases <br /> <br /> &nbsp;&nbsp;&nbsp;&nbsp; <i>&nbsp;Heavenly Father, I acknowledge"
          + " that because of my sins I am separated from you. I am sorry for my sins and I ask you to forgive and cleanse"
          + " me. I thank You that you sent Your Son, Jesus, to pay the penalty for my sins. </i></p>"
          + "<p><i><br /> &nbsp;&nbsp;&nbsp;&nbsp; Jesus, I ask you to come into my heart to be my Lord and Savior. I "
          + "believe that You died on the cross for me. I believe that you have risen from the dead. Now, by faith, I "
          + "receive your gift of eternal life. </i></p><p><i><br /> &nbsp;&nbsp;&nbsp;&nbsp; Thank You for loving and"
          + " accepting me. Help me to love, serve, and obey You for the rest of my life. In Jesus' name. Amen.</i></p>",
      "<ol>\n"
          + "<li>Welcome guests. Mention their names. Bless them in a quick prayer now.</li>\n"
          + "<li>Plan together how everyone in the group can invite more next meeting. Write the names of the invitees."
          + "</li>\n"
          + "<li>Excite them for the next meeting; same place, same time with new people to be added to the group.</li>\n"
          + "<li>Bring them to church on Sunday.</li>\n"
          + "<li>Begin to excite them about the Pre-Encounter Party and the Encounter Weekend. Give them the dates. "
          + "Have fellowship.</li>\n"
          + "<li>Have simple snacks to serve. Bless the people. Do not go over time.</li>\n"
          + "</ol>"
  };

  /**
   * Same five-slot layout as lessonOne, chosen when getLesson receives 2. The Welcome slot starts
   * with a bold game title, then gives its instructions as an ordered list, then a Processing
   * paragraph.
   */
  public static String[] lessonTwo = {
      "<ol>\n"
          + "<li>Explain the importance of knowing God's promises and believing that God will keep His promises.</li>\n"
          + "<li>Resolve to speak words of hope from the Bible to his family members.</li>\n"
          + "<li>Commit to reading one chapter of Psalms every day and noting down God's message and how it applies in his life.</li>\n"
          + "<li>Identify his contacts who also need to hear about God's promises.</li>\n"
          + "</ol>",

      "<b>THE MAGIC WAND </b><br />"
          + "<br /><b>Instructions </b><br />" +
          "<ol><li>Use any stick to represent a magic wand.</li>\n"
          + "<li>Tell the participants to imagine that the wand has the power to change their current situation.</li>\n"
          + "<li>When a person is holding the wand, he can name three (3) things that they would like to change in their"
          + " situation. No explanations are needed.</li>\n"
          + "<li>The wand is passed from one person to another until everyone has had his turn.</li>\n"
          + "</ol><br /><br /><b>Processing </b><br />"
          + "Almost everyone has something that he wants to change in his situation. Unfortunately, there is no magic wand "
          + "that can do this leaving people with a sense of helplessness. But God can work to change our future - He offers"
          + " us hope.",

      "<p>Let's prepare our hearts to enter into a time of worship. True worship always arises from a sincere heart that"
          + " focuses on God. Let's focus our minds and our hearts on God as we enter into a time of worship. (Choose songs"
          + " from our list at the back.)</p>",

      "<b>Read<br /></b>John 4:43-53 &gt; Jesus Heals an Official's Son<br />"
          + "<br /><b>Discuss</b><ol><li>Who are the characters in the story?</li><li>Describe the attitude of the official. "
          + "How did he ask Jesus to heal his son?</li><li>What did the official do to receive answer to his request? "
          + "(See verse 50)</li><li>Did the boy get healed? When?</li><li>How was the whole household affected when the "
          + "official's son was healed?</li></ol><br /><b>Personal Application</b><br />"
          + "<ol><li>Do you have needs today?</li>\n"
          + "<li>Have you tried bringing your needs to Jesus?</li>\n"
          + "<li>Are you willing to believe that Jesus will keep His promise to you?</li>\n"
          + "<li>Jesus is saying to you - \"You will receive life!\" Will you take Jesus' word for your children, entire "
          + "family - \"They will live.\"</li>\n"
          + "<li>What will happen when the father's faith is multiplied in his whole household?</li>\n"
          + "</ol><br /><b>Minister</b><br />"
          + "BY TAKING JESUS AT HIS WORD the official received healing for his son. This is our hope - Jesus' declaration"
          + " of our deliverance, healing and freedom. Praise God because we have the Bible - His written words that give"
          + " us revelation of life. I challenge you to read the Word of God daily Let's try one chapter a day. Start with "
          + "the Book of Psalms 1 to 7 for this week and begin to write two (2) things:\n"
          + "<br /><ol>\n"
          + "<li>God's Message to me and to my family.</li>\n"
          + "<li>The Application of God's word in my life.</li>\n"
          + "</ol><br /><b>Prayer</b><br />"
          + "Lead everyone in prayer of commitment to take Jesus at His words; to receive hope for every need they may"
          + " have now. Pray for healing, deliverance and revival in everyone's heart and also for their homes.",

      "<ol>\n"
          + "<li>Welcome guests. Mention their names. Bless them in a quick prayer now.</li>\n"
          + "<li>Plan together how everyone in the group can invite more next meeting. Write the names of the invitees.</li>\n"
          + "<li>Excite them for the next meeting; same place, same time with new people to be added to the group.</li>\n"
          + "<li>Bring them to church on Sunday.</li>\n"
          + "<li>Begin to excite them about the Pre-Encounter Party and the Encounter Weekend. Give them the dates.</li>\n"
          + "<li>Have fellowship. Have simple snacks to serve. Bless the people. Do not go over time.</li>\n"
          + "</ol>"
  };

  /**
   * Five-slot content for lesson 3. Nested lists use <ol type="a">, so inner steps are lettered
   * while the outer steps stay numbered. Nothing in the text links it to a header; the pairing
   * comes only from its index.
   */
  public static String[] lessonThree = {
      "<ol>\n"
          + "<li>Explain why forgiveness is needed in order for God to work miracles in one's life.</li>\n"
          + "<li>Respond to God by receiving forgiveness and extending forgiveness to others</li>\n"
          + "<li>Resolve to bring healing of the heart into his household through forgiveness in Jesus Christ.</li>\n"
          + "<li>Identify his contacts who also need to hear about God's forgiveness.</li>\n"
          + "</ol>",

      "<b>Instructions</b><ol><li>Prepare cards or slips of papers with names of God. Feel free to add to the list provided: "
          + "<ol type=\"a\">"
          + "<li>ELOHIM (Strong One) - used for God's sovereignty, creative work, mighty work for Israel (Isa. 54:5);</li>"
          + "<li>EL SHADDAI (God Almighty) - stresses God's loving supply and comfort (Gen. 17:1);</li>"
          + "<li>YAHWEH JIREH (The Lord will Provide) - stresses God's provision for His people (Gen. 22:14);</li>"
          + "<li>YAHWEH NISSI (The Lord is my Banner) - stresses that God is our rallying point and our means of "
          + "victory (Ex. 17:15);</li>"
          + "<li>YAHWEH SHALOM (The Lord is Peace) - points to the Lord as the means of our peace and rest (Jud. 6:24);</li>"
          + "<li>YAHWEH ROI (The Lord my Shepherd) - portrays the Lord as the Shepherd who cares for His people as a "
          + "shepherd cares for the sheep of his pasture (Ps. 23:1).</li></ol><br />"
          + "Source: <a href=\"https://bible.org/article/names-god\">https://bible.org/article/names-god</a><br /></li>"
          + "<li>Form groups of twos or threes.</li>"
          + "<li>Procedure: "
          + "<ol type=\"a\">"
          + " <li>One person from the first group will pick a card.</li>"
          + "<li>He will act or hum a tune to give clues about the name of God without using words</li>"
          + "<li>Within 60 seconds, the group members should be able to guess the answer correctly.</li>"
          + "<li>If no one from the group can guess the answer, members from the other groups can guess and get the score.</li>"
          + "<li>The groups will take turns until the time allotment is over.</li>"
          + "<li>The group with the most correct answers are declared winner.<br/> <br/></li></ol>"
          + " </li></ol> <b>Processing </b><br/>" +
          "God's names express who He is and how He wants to be involved in our lives. He is our Mighty, Loving Shepherd "
          + "and Father who gives us victory.",

      "<p>Let's prepare our hearts to enter into a time of praise and worship. Let's worship Him with a grateful heart!"
          + " Let's enter into God's house with a sacrifice of joy! (Choose songs from our list at the back.)</p>",

      "<b>Read </b><br/> Luke 5:17-32 &gt; Jesus Forgives and Heals a Paralyzed Man <br/><br/>"
          + " <b>Discuss </b><ol><li>What was unusual about this story?</li><li>Describe the love that the friends expressed "
          + "to the paralytic man.</li><li>Would you go to any lengths to help a friend receive healing?</li><li>What kind"
          + " of faith did the paralytic friend have?</li><li>How difficult was it to get him up to the roof? <br/>"
          + "<b>Note: </b>Archeologists have unearthed Peter's house where this healing may have taken place. The homes "
          + "had stone stairs built into the side of the house for easy access to the roof. In the evenings, families "
          + "would sit and talk in the cool of the night.</li><li>Did Jesus get upset about the hole in the roof?"
          + "</li><li>What did Jesus tell the man?</li><li>Why is forgiveness of sin so important to the man's healing?"
          + "<br/><b>Note:</b> Since they believed that any physical problem was the result of sin, there may have been "
          + "tremendous fear that he couldn't be healed because of his guilt. He needed God's forgiveness to survive. Jesus"
          + " just cut through the \"red-tape\" and not only relieved him of his anxiety but also his paralysis.</li>"
          + "<li>Why were the Jewish authorities upset?</li><li>Why is forgiveness important in any healing?</li>"
          + "</ol><br/><b>Personal Application </b><br/>" +
          "Forgiveness brings healing!"
          + "<p>To know the condition of our heart is very important. Our heart is the source of life (Proverbs 4:23 Above"
          + " all else, guard your heart because everything you do flows from it).</p><p>It determines the course of life"
          + " we are to live. If our heart is affected, then everything around us is affected. You may have suffered a lot"
          + " in your life but God is gracious that He forgives all our sins.</p><br/><b>Minister </b><br/>"
          + "Minister healing through forgiveness. Lead the participants to personally confess their sins to God and "
          + "receive forgiveness (1 John 1:9 - If we confess our sins, God is faithful to forgive us our sins and to "
          + "cleanse us from all unrighteousness). Challenge them to release forgiveness to those who have offended them."
          + "</p><br/><br/><b>Prayer </b>"
          + "<ol><li>Confession of sins.</li><li>Declaration of healing.</li><li>Bringing in a new heart.</li></ol>",

      "<ol><li>Welcome guests. Mention their names. Bless them in a quick prayer now.</li><li>Plan together how everyone"
          + " in the group can invite more next meeting. Write the names of the invitees.</li><li>Excite them for the next"
          + " meeting; same place, same time with new people to be added to the group.</li><li>Bring them to church on Sunday."
          + "</li><li>Begin to excite them about the Pre-Encounter and Encounter Weekend. Give them the dates.<br/>"
          + " <li>Have fellowship. Have simple snacks to serve. Bless the people. Do not go over time.</li><li>Begin to "
          + "delegate some of the parts of the program to some of your leaders like Welcome and Worship for the next meeting."
          + "</li></ol>"
  };

  /**
   * Five-slot content for lesson 4, chosen by getLesson(4, ...). It must keep the Objectives,
   * Welcome, Worship, Word, Works order, because getLesson pairs headers with array indexes and
   * never inspects the text itself.
   */
  public static String[] lessonFour = {
      "<ol><li>Explain how God accepts any person and how a true encounter with God produces change in one's life."
          + "</li><li>Respond to God's acceptance by surrendering his life to God with a thankful heart.</li><li>Resolve to"
          + " make positive changes in his life, most especially in his home.</li><li>Identify his contacts who also need"
          + " to hear how God accepts and transforms a person.</li></ol>",

      "<b>WHICH COIN AM I? </b><br/>"
          + "<br/><b>Instructions </b><ol><li>Before the Life Group meeting, prepare coins of different denominations. "
          + "Make sure that there are enough coins of each denomination for all the members of the group.</li><li>Sort "
          + "the coins according to denomination and place them on the table.<br/> 3. Ask the cell members to select a coin "
          + "which best describes them.</li><li>After everyone has selected his coin, the leader will share why he selected "
          + "the coin.</li><li>Everyone in the group will take turns to share why he selected his coin.</li></ol>"
          + "<br/><b>Processing </b><br/>"
          + "Some coins are shiny and new while others are dirty, used, or abused. But no matter what they look like, they "
          + "are all of value.<br/>"
          + "<br/>People are like coins - some are very nice and attractive while others have gone through a lot of use "
          + "and abuse. But no matter what our past or present, God knows our real value.",

      "<p>One of the most beautiful ways to connect our spirit with the Living Word is simply to worship Him in spirit"
          + " and in truth. Let us prepare our hearts to worship Him and allow His love to wash over us as we surrender"
          + " all to Him. (Choose songs from our list at the back.)</p>",

      "<b>Read </b><br/>Luke 19:1-10 &gt; Jesus Meets Zacchaeus, the Tax Collector<br/><br/><b>Discuss </b>"
          + "<ol><li>Describe Zacchaeus' appearance and his character.</li><li>Why don't people like him?</li>"
          + "<li>Are there groups of people in our society today that are not liked by other people, too? Why?"
          + "</li><li>Considering the way Jesus relates to Zacchaeus, what do we learn from His example?"
          + "</li><li>What happened to Zacchaeus when Jesus came into his home?</li><li>What did Zacchaeus surrender "
          + "to Jesus?</li><li>What did Jesus say to Zacchaeus?</li></ol><br/><b>Personal Application </b>"
          + "<ol><li>Are there areas in your life that you need to surrender to the Lordship of Jesus Christ?"
          + "</li><li>Are you willing to make Jesus the Number One in your life?</li><li>If given an opportunity, "
          + "are you willing to serve Jesus?<br/> <br/> </li></ol><b>Minister</b><br/>Read: Colossians 2:6-7 \"And "
          + "now, just as you accepted Jesus Christ as your Lord you must also continue to follow Him. Let your roots "
          + "grow down into Him, and let your lives be built on Him. Then your faith will grow strong in the truth you "
          + "were taught, and you will overflow with thankfulness.\" A life that is completely surrendered to Jesus is "
          + "a life of freedom and transformation.<br/><br/><b>Prayer </b><br/>Lead people to pray a prayer of surrender;"
          + " confession and repentance; and to pursue total transformation and freedom.",

      "<ol><li>Welcome guests. Mention their names. Bless them in a quick prayer now.</li><li>Plan together how everyone"
          + " in the group can invite more next meeting. Write the names of the invitees.</li><li>Excite them for the "
          + "next meeting; same place same time with new people to be added to the group.</li><li>Bring them to church "
          + "on Sunday. </li><li>Begin to excite them about the Pre-Encounter Party and the Encounter Weekend. Give "
          + "them the dates.</li><li>Have fellowship. Have simple snacks to serve. Bless the people. Do not go over time."
          + "</li><li>Delegate some parts of the program to your leaders like Welcome and Worship and to your Main Leader"
          + " the Word part for the next meeting.</li><li> Introduce the idea of continuing the Life Group after the "
          + "5th lesson.</li></ol>"
  };

  /**
   * Five-slot content for lesson 5, the highest number getLesson accepts. Both the 1-to-5 range
   * check in that method and its final else branch, which selects this array, assume there is no
   * sixth lesson. A new lesson therefore means changing getLesson, getChapterLessons and
   * getTitleByLesson together.
   */
  public static String[] lessonFive = {
      "<ol><li>Explain the importance of learning about God and life in Life Groups.</li><li>Resolve to ensure that "
          + "his family will also hear about God's gift of salvation.</li><li>Respond by committing to: "
          + "<ul> <li>continue attending a Life Group,</li><li>attend the Pre-Encounter Party and Weekend Encounter."
          + "</li><li>identify his" +
          " contacts who also benefit from being a part of a Life Group.</li></ul> </li></ol>",

      "<b>SAY IT WITHOUT WORDS </b><br/>"
          + "<br/> <b>Instructions</b><ol><li>Announce a theme, e.g. BIRTH YEAR.</li><li>Ask everyone to arrange "
          + "themselves in ascending order without speaking a word.</li><li>After they have arranged themselves, "
          + "they can take turns to speak to check if they are in the proper order.</li></ol>"
          + "<p><br/> <b>Processing </b><br/> Good communication is very important. When we express ourselves "
          + "clearly to others, we avoid mistakes and understandings. So when there are conflicts and differences, "
          + "it is always better to talk things out calmly.</p>",

      "<p>Let's bring before God a sacrifice of praise as and sweet aroma of worship! Let us stand up and give"
          + " Him praise! (Choose songs from our list at the back.)</p>",

      "<b>Read </b><br/>Acts 16:25-34 &gt; The Jailer's Household was Saved<br/><br/><b>Discuss </b><ol><li>Who are"
          + " the characters of the story?</li><li>Describe the situation of Paul and Silas while in prison.</li>"
          + "<li>Have you seen people imprisoned? Did they have joy? Why do you think Paul and Silas were still singing"
          + " praises to God?</li><li>What happened after Paul and Silas praised God?</li><li>Another person was the jailer."
          + " Why did he want to kill himself when he discovered the prison door open?</li><li>What did the jailer do to "
          + "prove his desire to be saved? Based on verses 32 to 35, describe how the jailer pursued Paul and Silas.</li>"
          + "</ol><br/><b>Personal Application </b><ol><li>The jailer asked Paul and Silas: \"Sirs, what must I do to "
          + "be saved?\" If you were the jailer, will you ask the same question?</li><li>Paul and Silas replied to the"
          + " jailer: \"Believe in the Lord Jesus, and you will be saved - you and your household.\" How would you feel "
          + "if you received this message?</li><li>Do you want to be like the jailer - bringing your household to salvation?"
          + "</li><li>How much do you want to pursue the disciples?</li><li>How do you want to see yourself together with "
          + "your whole household to go to baptism to become full-pledged disciples of Jesus?<br/> <br/> </li></ol><b>Minister"
          + " </b><br/>Change requires action. Salvation happens when we make it happen in our lives and in our homes. "
          + "Would you be willing to join the Pre-encounter Party and Encounter Weekend?<br/><br/><b>Prayer </b><ol>"
          + "<li>Commitment to keep praying and praising God no matter what happens.</li><li>Impact of the participants'"
          + " personal testimony</li><li>Salvation of the participants' loved ones.</li><li>Seal the commitment to attend "
          + "pre-encounter and encounter; and to become a full-pledged disciple of Jesus Christ.</li></ol>",

      "<ol><li>Welcome guests. Mention their names. Bless them in a quick prayer now.</li><li>Get the group's commitment "
          + "to continue meeting as a Life Group.</li><li>Write down the names of delegates for the Pre-Encounter Party "
          + "and the Encounter Weekend. Ensure that they write down the dates and time for the events.</li><li>Plan together"
          + " how everyone in the group can invite more next meeting. Write the names of the invitees</li><li>Bring them"
          + " to church on Sundays.</li><li>Have fellowship. Have simple snacks to serve. Bless the people. Do not go "
          + "over time.</li><li>Begin planning to run the same material with a \"branch out\" group. A \"branch out\" "
          + "group is a group formed out of the original group with one of your leaders and his/her invites in another"
          + " place and time</li><li>Encourage the original group to still meet next week and even after the Pre-Encounter "
          + "Party and Encounter Weekend.</li><li>VERIFICATION: Verify if each member of the EHFC Life Group has completed"
          + " all the five lessons. Do make up sessions for missed lessons. Record it in the EHFC Monitoring Chart under"
          + " the \"Verified\" column.</li></ol>"
  };

  /**
   * HTML text that getLesson shows for lesson number -1. As with introduction, its opening
   * sentence is repeated as a separate literal subtitle in getChapterLessons rather than read from
   * this field.
   */
  public static String sypnosis = "Imagine if you take Jesus home. He will radically change your life and the " +
      "lives of the people you love. Jesus will bring hope, forgiveness, healing and favor to every home " +
      "that welcomes Him.<br/><br/>" +
      "Peter was so enthralled by Jesus in His ministry to the people in the synagogue and in the " +
      "marketplace that he decided to take Him home. Jesus healed Peter's mother in law and that " +
      "led to a feast. Later the whole town was all over the house of Peter. The multitudes came " +
      "when he took Jesus home.<br/><br/>" +
      "For three months that Obed-Edom adopted the Ark of the Covenant in his home. he and his " +
      "family were blessed beyond measure. David did everything he could to bring the presence of " +
      "God into his place.<br/><br/>" +
      "<b>Every Home for Christ</b> Win-Consolidate Conquest aims to do just that to make every " +
      "home a home for Jesus. This is our own little contribution for personal, family and national " +
      "transformation towards world conquest. As you open your home to the Lord, get ready to be " +
      "overwhelmed by His presence and overtaken by His blessings.";

  /**
   * Builds a new list on every call, holding seven entries in display order: synopsis (-1),
   * introduction (0), then lessons 1 through 5. Because the list is new each time, a caller can
   * sort or trim it without affecting later calls.
   */
  public static List<LessonItemHolder> getChapterLessons() {
    // Created with the default capacity; the seven adds below fix both the size and the order the
    // caller sees.
    List<LessonItemHolder> chapters = new ArrayList<>();
    // Both title and subtitle are literals. The subtitle repeats the first sentence of sypnosis
    // and must be edited by hand if that field's text changes.
    chapters.add(getHolder(-1, "Sypnosis", "Imagine if you take Jesus home. He will radically change your life and the lives of the people you love. "));
    // Entry 0 likewise repeats the introduction's opening sentence word for word, as a second
    // literal kept apart from the introduction field.
    chapters.add(getHolder(0, "Introduction", "\"Every Home for Christ\" (EHFC) is a Winning and Consolidating event that was born in the" +
        " heart of CROSSWorld Church through prayers and God-given insight through Pastor Mira " +
        "Velasco-Ramos."));
    // Each lesson title is split into a label ending in ": " and a name. Joined, they give exactly
    // the string getTitleByLesson returns for the same number; for example "Lesson 1: " plus "Home
    // of Love" is "Lesson 1: Home of Love".
    chapters.add(getHolder(1, "Lesson 1: ", "Home of Love"));
    chapters.add(getHolder(2, "Lesson 2: ", "Home of Hope"));
    chapters.add(getHolder(3, "Lesson 3: ", "Home of Forgiveness"));
    chapters.add(getHolder(4, "Lesson 4: ", "Home of Surrender"));
    chapters.add(getHolder(5, "Lesson 5: ", "Home of Discipleship"));
    return chapters;
  }

  /**
   * Gives every entry the same parent, Lessons.EHFC, and an id built with + from Lessons.EHFC and
   * the lesson number, so the seven distinct numbers -1 to 5 produce seven distinct ids within
   * this course. The number is also stored as the lesson number, which callers later pass back to
   * getLesson and getTitleByLesson.
   */
  private static LessonItemHolder getHolder(int lessonNum, String label, String sublabel) {
    return new LessonItemHolder()
        .setParent(Lessons.EHFC)
        .setId(Lessons.EHFC + lessonNum)
        .setTitle(label)
        .setSubtitle(sublabel)
        .setLessonNumber(lessonNum);
  }

  /**
   * Appends to items and never clears or reads it, so the caller decides whether the list starts
   * empty, and calling twice for the same lesson adds its sections twice. Lessons 1 to 5 add ten
   * items and 0 and -1 add two each; any other number adds nothing and returns without throwing.
   */
  public static void getLesson(int lesson, List<IFlexible> items) {
    // The range check comes first so the lesson arrays are indexed only for numbers that have one;
    // 0 and -1 go to the later branches.
    if (lesson>=1 && lesson<=5) {
      // Declared without a value; every branch of the if-chain below assigns it, so the compiler
      // accepts the array reads that follow.
      String[] lessons;
      // Inside the checked range, the final else can only mean 5, so lessonFive needs no explicit
      // test. For example, getLesson(3, list) selects lessonThree and adds ten items to the list.
      if (lesson == 1)
        lessons = lessonOne;
      else if (lesson == 2)
        lessons = lessonTwo;
      else if (lesson == 3)
        lessons = lessonThree;
      else if (lesson == 4)
        lessons = lessonFour;
      else
        lessons = lessonFive;
      // Each header is added directly before its content item, so the list alternates header and
      // content. The subtitles are time budgets: Welcome, Worship and Works each allow 10-15
      // minutes and Word allows 20-30, for a total of 50 to 75 minutes per meeting.
      items.add(getHeaderModel("Objectives", "At the end of the lesson, the participants will able to:"));
      // Indexes 0 to 4 are read in order, so if the list passed in is empty, lessonThree[0] ends
      // up at position 1 and lessonThree[4] at position 9, with the headers at the even positions.
      items.add(getLessonContent(lessons[0]));
      items.add(getHeaderModel("Welcome", "10-15 Minutes"));
      items.add(getLessonContent(lessons[1]));
      items.add(getHeaderModel("Worship", "10-15 Minutes"));
      items.add(getLessonContent(lessons[2]));
      // Word gets the longest time budget, matching index 3 of each array, the longest fragment,
      // which holds the reading, discussion, application, ministry and prayer text.
      items.add(getHeaderModel("Word", "20-30 Minutes"));
      items.add(getLessonContent(lessons[3]));
      // Works is added last, so the list ends with the follow-up tasks from index 4 of the chosen
      // array.
      items.add(getHeaderModel("Works", "10-15 Minutes"));
      items.add(getLessonContent(lessons[4]));
    } else if (lesson == 0) {
      items.add(getHeaderModel("Introduction", "Every Home For Christ"));
      items.add(getLessonContent(introduction));
    } else if (lesson == -1) {
      items.add(getHeaderModel("Sypnosis", "Imagine if you take Jesus Home"));
      items.add(getLessonContent(sypnosis));
    }
  }

  /**
   * Wraps a HeaderModel in an ADLessonHeader list item. The model's id is a random UUID string, so
   * two headers with the same title, such as the Welcome headers from two calls, never share an
   * id, and ids change from one call to the next.
   */
  private static ADLessonHeader getHeaderModel(String header, String sub) {
    // HeaderModel receives its id in the constructor; the title and subtitle are set afterwards on
    // the same object, before it is wrapped.
    HeaderModel hm = new HeaderModel(UUID.randomUUID().toString());
    hm.setTitle(header);
    hm.setSubtitle(sub);
    return new ADLessonHeader(hm);
  }

  /**
   * Wraps one HTML fragment in an ADLessonContent item with its own random UUID id. The fragment
   * is passed through as is, so asking again for the same lesson yields equal content under new
   * ids.
   */
  private static ADLessonContent getLessonContent(String content) {
    return new ADLessonContent().setContent(content).setId(UUID.randomUUID().toString());
  }

  /**
   * Returns the display title for a lesson number, using the same -1 to 5 numbering as
   * getChapterLessons. For example, 3 gives "Lesson 3: Home of Forgiveness" and 0 gives
   * "Introduction".
   */
  public static String getTitleByLesson(int lesson) {
    // The tests run from -1 upward and stop at the first match. The lesson strings equal the
    // label-plus-subtitle pairs in getChapterLessons, while -1 and 0 return only the label,
    // without their subtitle sentence.
    if (lesson == -1)
      return "Sypnosis";
    else if (lesson == 0)
      return "Introduction";
    else if (lesson == 1)
      return "Lesson 1: Home of Love";
    else if (lesson == 2)
      return "Lesson 2: Home of Hope";
    else if (lesson == 3)
      return "Lesson 3: Home of Forgiveness";
    else if (lesson == 4)
      return "Lesson 4: Home of Surrender";
    else if (lesson == 5)
      return "Lesson 5: Home of Discipleship";
    // Any number outside -1 to 5, for example 6 or -2, fails every test and gets the course name,
    // never an empty string or an exception.
    return "EHFC";
  }
}
