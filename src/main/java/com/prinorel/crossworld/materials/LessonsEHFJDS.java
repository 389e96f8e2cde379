/*
 * Supplies the text and menu structure for the discipleship and sending part of a heart-themed
 * Life Group course: a synopsis, an introduction with a schedule, two section introductions and
 * eight lessons, all held as static HTML strings. getChapterLessons builds the menu rows, each
 * tagged with a small integer id. getLesson takes one of those ids and appends header and content
 * adapter items to a list the caller supplies. getTitleByLesson maps the same id back to a display
 * title. The three methods must agree on one id scheme: -1 synopsis, 0 introduction, 100 and 200
 * the section intros, and 1 to 8 the lessons displayed as 9 to 16.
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
 * Static holder with no instance members; callers use the three public static methods, and nothing
 * in the class reassigns its string fields after class initialization.
 */
public class LessonsEHFJDS {

	private static String introduction = "" ;
	/**
	 * HTML body for menu id -1. The markup (<br/>, <i>) and escaped quotes are passed unchanged
	 * into an ADLessonContent by getLesson, so any edit must keep the tags balanced for whatever
	 * renders that content.
	 */
	private static String sypnosis = "Who do you follow? What does your heart pursue? What is now trending in your heart?<br/><br/><i>" +
					"-a famous personality?<br/>" +
 					"-the latest gadget?<br/>" +
 					"-a degree, a license, a visa? <br/>" +
 					"-your very special someone?<br/>" +
 					"-that family get-away? Or dream house? <br/> " +
			"</i><br/>" +
			"Whatever it is, it must be worth running after. The Bible tells us that our heart is a good follower! \"Where your treasure is there your heart will be also.\" Matthew 6:21. Be careful, then, what you set before your eyes.<br/><br/>" +
			"With his blood, Jesus cleansed and healed our hearts; filled them with his Spirit and made ready for His mandate (The Great Commandment) and His mission (The Great Commission).<br/>" +
			"Follow JESUS CHRIST as a radical disciple would and let Him trend a gazillion times over in your heart!<br/><br/>" +
			"Through Every Heart for Jesus 2, it is our desire for you to grow in spiritual maturity (\"to be\") and spiritual multiplication (\"to do\") as a people \"after God's own heart\".<br/><br/>" +
			"Now it's time to enlarge your heart so you can embrace more of Him and more of His purpose for your life until we see EVERY HEART FOR JESUS!<br/>" ;
	
	/**
	 * HTML body for menu id 100, the Section C introduction. getLesson adds it as a single content
	 * item with no header above it, unlike the lessons and the synopsis.
	 */
	private static String sectionC = "The focus of lessons in this section is on DISCIPLESHIP Through the lessons during four (4) weeks, the Life Group members will understand the meaning of what it is to be a disciple. Thus, understanding its significance, he will therefore make a decision to come and follow Jesus and begin to embrace the Calling of Discipleship.<br/><br/>" +
			"As part of walking with Jesus, the new disciples will grow and multiply in godly character and good deeds.<br/><i>&nbsp;</i><br/>" +
					"<i>\"Jesus went up on a mountainside and called to him those he wanted, and they came to him. He appointed twelve-designating them apostles - that they might be with him and that he might send them out to preach and to have authority to drive out demons.\"</i><br/>" +
					"- Mark 3:13-15<br/>"  ;
			
	/**
	 * HTML body for menu id 200, the Section D introduction; like sectionC it is emitted by
	 * getLesson as one content item without a header.
	 */
	private static String sectionD = "The focus of lessons in this section is on SENDING. Through the lessons during four (4) weeks, the disciples who completed the 12 lessons at Every Heart for Jesus continues to meet with his Closed Life Group and begins to take the steps to leadership.<br/><br/>" +
			"Those who have completed the 12-week-journey in the Every Heart can be given an opportunity to start his Life Group using the Every Home For Christ lessons. Afterwards, they can proceed with the Every Heart for Jesus and do it as you taught them before.<br/><br/>" +
			"Yet, as these new leaders assume responsibilities of taking care of other's spiritual journey in their respective Open Life Groups, they still need to attend the remaining four lessons in the Every Heart for the confirmation of their calling as leaders.<br/><br/>" +
			"<i>\"You therefore, my son, be strong in the grace that is in Christ Jesus. And the things that you have heard from me among many witnesses, commit these to faithful men who will be able to teach others also.\" </i><br/>" +
			"2 Timothy 2:1-2 <br/> <br/> <br/>";
	
	private static String welcome ="" ;
	/**
	 * Lesson shown as "Lesson 9", reached with id 1. Each lesson array holds exactly five HTML
	 * blocks in a fixed order: objective and focus, welcome activity, worship prompt, word study
	 * with application and prayer, and the closing works. getLesson reads indices 0 to 4 by
	 * position, so reordering, merging or dropping an element shifts every section under the wrong
	 * header or throws ArrayIndexOutOfBoundsException.
	 */
	private static String[] lesson9 = {
		"<b>Objective:</b>&nbsp;<br/>Commit to know &amp; follow God's direction for their lives.<br/><br/>"
		+  "<b>Focus:</b><br/>Receiving the vision. Living With Vision. Reproducing the Vision.<br/>",
		"<ol><li>Identify the guests. Call them the VIP's (Very Important People) for the day</li>"
		+  "<li>Welcome them. Be sure to know their first name. Give each VIP a \"VIP sticker.\"</li>"
		+  "<li>Thank those who invited the VIP's.</li></ol><br/><b>PIN THE ARROW ON THE HEART</b><br/>"
		+  "Just a version of pin the tail on the donkey. Make a large heart out of red poster board. Make a small white heart to be the bull's eye. Make construction paper arrows. Blindfold the participants. Let them take turns. Give a prize to the one that places in his arrow the closest to the middle of the heart.<br/><br/>" 
		+  "<b>Reflection:</b><br/>" 
		+  "Without the gift of sight, it is very difficult to target. We pity those who are blind, but we fail to realize that we can also be blind in some ways. If we do not know why God created us, then we may spend an entire lifetime but still fail to fulfill our purpose.<br/>", 
		
		"Let's bring before God a sacrifice of praise and sweet aroma of worship. Let us stand and give Him praise!",
		
	"<b>Read:</b><br/> Mark 10:46-52<br/>" 
	+ "<ol><li>Describe Bartimaeus as a blind man?</li>" 
	+ "<li>What limits a blind man?</li>" 
	+ "<li>What brought Bartimaeus to his healing?</li>" 
	+ "<li>How did Jesus minister to Bartimaeus?</li>" 
	+ "<li>How then can we relate the sense of sight with spiritual vision?</li>" 
	+ "<li>What could be the effect of Spiritual Blindness to a Christian; Believer?</li>" 
	+ "</ol><br/> <b>Personal Application:</b><br/> At this point in your life, can you confidently say that:<br/>" 
	+ "<ol><li>You know where God is leading you?</li>" 
	+ "<li>You are pursuing the direction God has for you?</li></ol><br/>" 
	+ "All we need is Vision to know and see our purpose in life as well as the right direction God prepares for us to take to reach our destiny.<br/> <br/> " 
	+ "What do you need to do in order to have Vision?<br/> <br/> " 
	+ "<b>Ministry in Prayer:</b><br/> We may be desperate for many things, but not knowing or failing to reach our God-given purpose is the most pitiful situation a person may be in.<br/> <br/> " 
	+ "Today, ask God to restore your spiritual vision. So you can realize God's purpose upon your life.<br/> <br/> " 
	+ "<b>After the Prayer:</b><br/> Give them a YELLOW heart-shaped cut out with label, My HEART SEES.\"<br/>",
	
	"<ol><li>Pray for those who are joining the Recollection, Encounter Weekend</li>" 
	+ "<li>Thank everyone for coming Excite them for your next week's meeting with the title of the lesson: A Giving Heart. CHECK THE ATTENDANCE</li>" 
	+ "<li>Encourage them to keep the new heart they received today and to collect some more encourage them to come again next week</li>" 
	+ "<li>Ask the visitors to fill in the Guest Book Double-check their name, address, and birthday</li>" 
	+ "<li>Ready your stick-on-pad to write the names of your possible guests next week. Put the stick on-paper to today's attendance for checking the following week.</li>" 
	+ "<li>Bring them with you to Church this Sunday.</li></ol><br/>" 
	+ "<p><strong>SPECIAL WORKS ACTIVITY: CONQUEST WEEK</strong></p>" 
	+ "<ol><li>Plan for your &ldquo;We Are On The Road Conquest&rdquo;. It is going from classroom to classroom; college to college; house to house etc. to give away Gospel Tracts, do some acts of kindness to make opportunities to share the Gospel.</li>" 
	+ "<li>Practice the One Verse Evangelism (Romans 6:23) method in sharing the Gospel </li></ol>"
	};
	
	/**
	 * Lesson shown as "Lesson 10", reached with id 2; the same five-block layout as lesson9, with
	 * the game, reflection and giving study split across indices 1 and 3.
	 */
	private static String[] lesson10 = {
		"<b>Objective:</b><br/>Learn to live a life of giving<br/><br/>"
		+ "<b>Focus:</b><br/>Giving cheerfully and generously.<br/>",
		"<ol><li>Identify the guests Call them the VIP's (Very Important People) for the day</li>"
		+ "<li>Welcome them. Be sure to know their first name. Give each VIP a \"VIP sticker.\"</li>"
		+ "<li>Thank those who invited the VIP's.</li></ol><br/><b>WIN, LOSE OR DRAW</b><br/>"
		+ "It's like Pictionary. One person draws from a team at a time while the other members of his team guess what it is. It's probably easiest to use a freestanding chalkboard. If you have a small group everyone can join.<br/><br/>" 
		+ "Here are some sample suggestions for things to draw:<br/>"
		+ "Roses, chocolate, fast food, Every Heart For Jesus, Lighthouse Fellowship, hugs, Life Group, fruit salad, etc.<br/><br/>"
		+ "<b>Reflection:</b><br/>"
		+ "The power of observation is very important. If we do not focus on details, we may miss the message that is being given to us. Full attention will lead to success in life. It will bring us to our destiny<br/><br/>",
		
		
		"God is worthy of all praise. He gives us His full attention and prepares the fullness of blessings for anyone who loves and obeys Him.",
		
		"<b>Read:</b> Mark 12:41-42<br/> <br/> <b>The Widow and Her Offering</b><br/>" 
		+ "<ol><li>Who are the characters in the story?</li>" 
		+ "<li>Where did the story happen?</li>" 
		+ "<li>What did Jesus particularly observe in the temple on that day?</li>"
		+ "<li>What does the story say about offerings? (People go to the temple with offerings).</li>" 
		+ "<li>Describe the way the rich and poor gave their offerings. (Give the differences in the way they give their offerings).</li>" 
		+ "<li>How did Jesus measure the offering? Who gave more?</li>" 
		+ "<li>What can you say about Jesus seeing everything?</li></ol><br/> <b>Personal Application:</b><br/> How do we give our offering? Is it just a part of us or everything? Meaning there is an element of sacrifice, honor and specialness to the One whom you give your offerings.<br/> <br/> "
		+ "The poor widow gave her offerings despite her poverty. She never limits herself to give.<br/> <br/> "
		+ "What can you give God every Sunday in the Church?<br/> <br/> "
		+ "<b>Ministry in Prayer:</b><br/> Both the rich and the poor came to the temple with an offering Let us also do the same. No matter status of our lives we are in, we need to go to church with our offerings.<br/> <br/> "
		+ "<b>After Prayer</b><br/> Give them a GOLDEN heart-shaped cut out with label: \"My Heart Gives\"<br/>",
		
		
		"<ol><li>Congratulate those who joined the Recollection; Encounter Weekend.</li>"
		+ "<li>Thank everyone for coming. Excite them for your next week's meeting with the title of the lesson: This Heart is on Fire. CHECK THE ATTENDANCE</li>"
		+ "<li>Encourage them to keep the new heart they received today and to collect some more encourage them to come again next week.</li>"
		+ "<li>Ask the visitors to fill in the Guest Book. Double-check their name, address, and birthday.</li>"
		+ "<li>Ready your stick-on-pad to write the names of your possible guests next week. Put the stick on-paper to today's attendance for checking the following week.</li>"
		+ "<li>Bring them with you to Church this Sunday.</li></ol><p><br/> <b>SPECIAL WORKS ACTIVITY:</b> <b>PRAYER OF THREE</b><br/>"
		+ " Ask them to identify three persons to be prayed for and invite in their Life Group. Build their vision that with these three people, he can start his own Life Group repeating Every Heart For Jesus series to them.<br/> "
		+ "<br/> Prayer of Three begins this week and ends in two weeks&rsquo; time yet it will serve as the beginning of his own Life Group.<br/> </p>"
	};
	
	/**
	 * Lesson shown as "Lesson 11", reached with id 3. Index 1 carries the whole two-part game
	 * description with its nested lists, and index 4 is the closing without a separate activity
	 * heading; the array still has the five elements getLesson expects.
	 */
	private static String[] lesson11 = {
		"<b>Objective:</b><br/>Make a commitment to start a new Life Group with three persons<br/><br/>"
		+ "<b>Focus:</b><br/>Receiving new direction in life.<br/>",
		
		"<ol><li>Identify the guests. Call them the VIP's (Very Important People) for the day</li>"
		+ "<li>Welcome them. Be sure to know their first name. Give each VIP a \"VIP sticker.\"</li>"
		+ "<li>Thank those who invited the VIP's.</li></ol><br/>"
		+ " <b>REACT AND ACT</b><br/> <b>A. Before the game:</b><br/>"
		+ "<ol><li>Write on separate sheets of paper situations that cause people to react.<br/> Below are some examples:<br/>"
		+ " - A large snake crossing your path<br/> - Learning that you inherited millions of dollars<br/>"
		+ " - You just got fired by an Incompetent Boss<br/> - Manny Pacquiao wins over Mayweather<br/>"
		+ " - You just fell in love<br/> - For a lady: Your boyfriend proposes marriage<br/> "
		+ "- For a man: Your proposal for marriage was accepted</li></ol><br/> "
		+ "<b>B. During the game:</b><br/><ol><li>Divide the group into two teams.</li><li>Give them the following instructions:<br/> "
		+ "-Representative of the team will pick from the container one situation that he will REACT to. "
		+ "-The representative may use exaggerated gestures, facial expressions, and their voice to express his reaction in the given situation. Talking is not allowed, but noise can be made.<br/> "
		+ "-Each representative will be given at most one (1) minute to plan for his reaction.<br/> "
		+ "- His team will be given 30 seconds to guess. the other team may guess afterwards.</li></ol><br/>"
		+ " <b>Reflection:</b><br/> The intensity of our reaction to situations depends on how much we value the event. We can experience extreme happiness or grief based on how much value we attach to the event.<br/>",
		
		"If there is something that we ought to do intensely, that is worshipping God. There is none other like our God. He is worthy of all praise. Let us sing our hearts out to express our love for Him",
		
		"<b>Read:</b> Philippians 3:13-14 1.<br/> <br/>"
		+ "<ol><li>Who was Paul? Present his background. He was known as Saul of Tarsus a person who had many reasons to be proud of himself. See his resume from verses 4-6.</li>"
		+ "<li>Present Paul's conversion to Christianity. On his way to Damascus, Saul had an encounter with Jesus. This was when he received a new name, Paul. (See Acts 9).</li>"
		+ "<li>Discuss Paul's Change of Heart. Paul's life changed 180 degrees to follow Jesus radically. What has become his heart's desire? Vs. 11</li>"
		+ "<li>What did Paul decide to do regarding his new goal in life?</li>"
		+ "<li>What made him determined to reach his goal. What were his secrets? Vs. 13-14</li></ol>"
		+ "<br/><b>Personal Application:</b><br/> Since attending the Life Group, What changes occurred so far in your life? In your direction? To those who attended the Recollection; Encounter, what is your new name? How this helps you pursue God's direction upon your life? Based on what God has done for you, what do you believe God wants you to do in return?<br/> <br/> "
		+ "<b>Ministry in Prayer:</b><br/> How can you have a heart like Paul, always on fire to reach out for others? Let us make sure that our hearts are cleansed from the past - no more grudges, no more offense, no more shadow of the old bad life. Let us receive a clear purpose in life - to win souls and make disciples.<br/>",
		
		"<ol><li>Have a time to share testimonies on our unforgettable experience on the road sharing Jesus. Remind everyone that we are on our walk to becoming a full-pledged disciple of Jesus. Being a disciple of Jesus shows that we love those who He loves.</li>"
		+ "<li>Thank everyone for coming. Excite them for your next week's meeting with the title of the lesson: With All My Heart. CHECK THE ATTENDANCE</li>"
		+ "<li>Encourage them to keep the new heart they received today and to collect some more encourage them to come again next week</li>"
		+ "<li>Ask the visitors to fill in the Guest Book Double-check their name, address, and birthday</li>"
		+ "<li>Ready your stick-on-pad to write the names of your possible guests next week. Put the stick on-paper to today's attendance for checking the following week.</li>"
		+ "<li>Bring them with you to Church this Sunday.</li></ol>"
		
	};

	/**
	 * Lesson shown as "Lesson 12", reached with id 4 and the last lesson of Section C. Its fifth
	 * block is a celebration and planning agenda, but getLesson still places it under the "Works"
	 * header because placement depends only on position.
	 */
	private static String[] lesson12 = {
		"<b>Objective</b>:<br/> Resolve to walk into achieving personal growth through building relationship in discipleship.<br/> <br/> <b>Focus:</b><br/> "
		+ "Committing to a life of discipleship.<br/>",
		
		"<ol><li>Identify the guests. Call them the VIPs (Very Important People) for the day</li>"
		+ "<li>Welcome them. Be sure to know their first name. Give each VIP a \"VIP sticker.\"</li>"
		+ "<li>Thank those who invited the VIP's</li></ol><br/> <b>DO YOU LOVE YOUR NEIGHBOR?</b><br/>"
		+ "<ol><li>The objective is for a person to remain seated at the end of the game.</li><li>Make a circle (use chairs if possible). "
		+ "Provide space/chairs for all group members except for the one who will be \"IT\".</li>"
		+ "<li>The IT will approach any person in the circle and ask: \"Do you love your neighbor?\"</li>"
		+ "<li>The person approached may answer in two ways. <br/>(a) \"YES\" The person must give a description, e.g., \"Especially those wearing t-shirts\" Everyone wearing t-shirts must leave their seats.<br/>(b)\"NO\" Everyone must leave their seats.</li>"
		+ "<li>The person without a space/chair will be the new IT.</li></ol><br/> <b>Reflection:</b><br/> When we consider the people around us, there are those who love and accept only some people especially those who are (similar to them) and there are those who do not love or accept us. We are thankful because God loves and accepts everyone of us regardless of who we are<br/>",
		
		 
		
		"Let us come together to worship the God who loves us unconditionally. He deserves our praise and thanksgiving simply because of who He is<br/><br/>Let us express our love for the one who loved us so much",
		
		"<b>Read:</b> 2 Timothy 1:14 2 Timothy 2:2<br/>"
		+ "<ol><li>Inform the group that the verse is from the Apostle Paul's second personal letter to Timothy.</li>"
		+ "<li>Based on the verse, what is the relationship between Paul and Timothy?</li>"
		+ "<li>How well does Paul know Timothy?</li>"
		+ "<li>What are the most important things Paul (Disciple) wants Timothy (Disciple) not to forget?</li>"
		+ "<li>How can you picture Timothy without Paul?</li></ol>"
		+ "<br/><b>Personal Application:</b><br/>How would you differentiate your life BEFORE joining a Life Group @ Every Heart For Jesus to your PRESENT life after receiving valuable lessons?<br/><br/>How important now is discipleship to you?<br/><br/>"
		+ "Remember, Discipleship is relationship. We cannot disciple beyond relationship. Would you like to establish such\" Paul-Timothy\" relationship with your Life Group Leader?<br/><br/>"
		+ "<b>Ministry in Prayer:</b><br/>Make a covenant with one another to build each other's up in the LORD with you being their discipler, leader, mentor, and spiritual parent.<br/><br/>"
		+ "Pray that the Spirit of a \"Timothy\" be upon each one. The willingness to grow in the Lord through the leadership of another.<br/><br/>"
		+ "Commit yourself to be willing also to help them grow in the Lord<br/><br/>"
		+ "<b>After the Prayer:</b><br/>Give them a WHITE heart-shaped cut out with label: \"I am a disciple, with all my heart\"<br/>",
		
		"<b>SPECIAL WORKS ACTIVITY: CELEBRATION</b><br/><br/> <b>A. Thanksgiving for the twelve (12) weeks of Every Heart For Jesus.</b><br/><ol><li>Congratulate everyone who has completed lessons 9-12 and most especially LESSONS 1-12. Give them special tokens.</li><li>Ask them to share how their hearts have changed since lesson</li><li>Invite them to your Church's \"HEART'S FAIR\"</li></ol><b>B. Planning : Re-organize the Life Group</b><br/><ul><li>Those who have completed 12 Lessons and attended the Encounter may be assigned as new LG Leaders.</li><li>The others may be assigned as new assistant LG Leaders. Discuss schedule and venue for the new LGs.</li><li>Strategize how to invite their Prayer of Three to the new LGs</li></ul><b>C. Promotion</b><br/> Invite everyone who has completed the Every Heart For Jesus to your Closed Life Group Meeting.<br/> <br/>"
	};
	
	
	
	/**
	 * Lesson shown as "Lesson 13", reached with id 5 and the first lesson of Section D. Index 0
	 * includes an extra note for the leaders' meeting, which is why its objective block is longer
	 * than the others.
	 */
	private static String[] lesson13 = {
		"<b>Objective:</b><br/>Resolve to live a life in the Spirit. Thus, bearing fruits that produce life.<br/><br/>"
		+ "<b>Focus:</b><br/>Building life in the Spirit.<br/><br/><b>Note:</b><br/>Congratulations! You are now beginning a Leaders' Meeting or Closed Life Group Meeting. "
		+ "Welcome to a new level of your leadership as a Leader of Leaders. Remember that your goal is to complete your 12 disciples who will eventually become like you as you also imitate Jesus.<br/>",
		
		"<ol><li>Welcome one another with a very special greeting. Like Hi-12.</li>"
		+ "<li>Check the attendance.</li>"
		+ "<li>Encourage everyone to bring their Daily Devotional Notebook starting next week</li></ol><br/><b>FRUIT SALAD</b><br/>"
		+ "Let's do the song-dance exercise:<br/>Watermelon, watermelon, papaya, saging saging, fruit salad.<br/><br/><b>Reflection:</b><br/>Fruits give us vitamins and nutrients that we need to live healthy. Fruits also symbolize growth and multiplication. There is no tree that bears only one fruit. Today begins our fruitfulness!<br/> <br/>",
		
		"The past twelve weeks have been very fruitful for us as we enjoy the fellowship of the Holy Spirit teaching us with the Living Word, Let us continue to celebrate His goodness over our lives as we go up to the next level of our intimacy with Him. (Sing praise and worship songs to Him).",
		
		"<b>Read:</b> Galatians 5:16-26<br/><ol><li>What is your favorite fruit?</li><li>Fruit comes naturally. As Matthew 7:17 Even so, every good tree bears good fruit, but a bad tree bears bad fruit. 18 A good tree cannot bear bad fruit, nor can a bad tree bear good fruit.</li><li>Looking at our reading today, let us differentiate the fruit of the flesh from the 'Fruit of the Spirit.</li><li>We need to choose how to lead our lives: by the flesh' or by the Spirit. Let us discuss how we can attain a life in the Spirit and eventually produce His fruit. <br/>(a.) Vs. 16 - Walk in the Spirit <br/>(b.) Vs. 18 - Led by the Spirit <br/>(c.) Vs. 24 - Crucified (with Christ at the Cross) the flesh with its passions and desires. <br/>(d.) Vs. 25 - Live in the Spirit</li><li>Again, let us name the fruit of the Spirit. It is not 'fruits' with 's but as FRUIT despite they are many. Why is it so?</li></ol><br/>We need to walk, be led and live by the Spirit with integrity, as a whole, with all of these present in our lives at the same time for always.<br/><br/><b>Personal Application:</b><br/> What do you need to adjust with your thinking, words and actions to make you a good tree?<br/> <br/> "
		+ "Looking at the Fruit of the Spirit as love, joy, peace, long suffering kindness, goodness, faithfulness, gentleness self-control, which are you need help so it will be successfully achieved in your life as you begin to become a leader.<br/> <br/> <b>Ministry in Prayer:</b><br/> Let us remember the days when you were in the Recollection or Encounter Weekend, we were asked to crucify everything that would hinder us from living the life that God has designed for us. Today, let us thank Him for the forgiveness, freedom and the new beginning He has given us. Now, as you prepare yourself to becoming a leader, let us have a double check with our character behavior and habits. let us forsake everything that is not of God and choose to bear the Fruit of the Spirit in us and through us. After The Prayer: Give them a ORANGE heart-shaped cut out with the label: \"I have a Fruitful Heart\"<br/>",
		
		"<ol><li>Coach them with the guidelines as each one of them starts their Open Life Group</li><li>Brainstorm on how you can have a worthwhile, enjoyable and successful Closed Life Group Meetings.</li><li>Plan how you can all attend the Sunday Service together with their respective Open LG members</li></ol>"
	};

	/**
	 * Lesson shown as "Lesson 14", reached with id 6. Its welcome block at index 1 has no game or
	 * reflection, only the three opening steps, yet it keeps its slot so the later indices line
	 * up.
	 */
	private static String[] lesson14 ={
		"<b>Objective:</b><br/>Resolve to have a heart of compassion for people through giving them the guidance and meeting their needs.<br/><br/>"
		+ "<b>Focus:</b> <b></b><br/>Leadership skills both in the spirit and skills.<br/>",
		
		"<ol><li>Welcome one another with a very special greeting. Like Hi-12</li>"
		+ "<li>Check the attendance.</li>"
		+ "<li>Give time to showcase the Devotional Notebooks today. Give them at least 1 minute each to share: \"What I thank God about devotionals.</li></ol>",
		
		"The Word of God brings us life for it is the food of our soul. Never live a day without it.",
		
		
		"<b>Read:</b> Mark 6:30-44<br/><ol><li>Who are the characters in the story? Where did it happen? What is the scenario of the story?</li><li>Have you seen multitudes in real life? Describe it.</li><li>In verse 34, how did Jesus feel when he saw the multitudes? He felt compassion. Why?</li><li>Jesus' compassion led Him to teach and feed the multitudes - 5,000 people. What can you say about these acts of Jesus? Why did He not just teach them? Or why not just feed them? Why teaching and feeding?</li></ol><br/><b>Personal Application:</b><br/>How did this story help you understand the true meaning of compassion? What would you change in your thinking, words and actions to be like Jesus in ministering among people?<br/><br/><b>Ministry in Prayer:</b><br/>Let us pray that God would grant us the spirit of compassion. that when we look at people we will be able to see who they are with their needs both to be taught and fed. Let us ask the Holy Spirit to enable us to do the ministry like Jesus did.<br/><br/><b>After the Prayer:</b><br/>Give them a PINK heart-shaped cut out with the label: \"My Heart Feels For You\"<br/>",
		
		"<ol><li>Give them time to share about their Open Life Group Meeting. Celebrate the good things and keep coaching them to achieve greater results this week.</li><li>Spend time praying for one another.</li></ol>"
	};
	
	
	/**
	 * Lesson shown as "Lesson 15", reached with id 7. Index 1 uses an open-sharing prompt in place
	 * of a game, and index 3 nests a sub-list of commands inside an ordered list item.
	 */
	private static String[] lesson15 ={
		"<b>Objective:</b>&nbsp;<br/>Resolve to pass every test of love.<br/><br/><b>Focus:</b><br/>Love will be tested to confirm ones commitment to God and His works<br/>",
		
		"<ol><li>Welcome one another with a very special greetings; i.e. Hi-12, Red/White/Blue Shake Hands</li>"
		+ "<li>Check the attendance.</li>"
		+ "<li>Check them with how they are doing with their devotionals this week</li>"
		+ "<li>Share one exciting thing they experienced in the last week's church's service</li></ol>"
		+ "<br/><b>Open sharing:</b><br/>What do you like most to do in class? Also, what is one thing you hate doing?<br/><br/><b>Reflection:</b><br/>"
		+ "Maybe what we like most doing in the class are discussion, program, recess and majority hates quizzes, tests, long tests, exams or anything related to tests! But tests are inevitable. We always have it in and outside the class. It is simply because tests measure what are we made of, it gives us opportunity to know the extent of our knowledge and maturity.<br/><br/>",
		
		"Let us offer God the best sounds of our praise and worship for He Himself passed the test of love for us all.",
		
		
		"<b>Read:</b> John 21: 15-19<br/><ol><li>What was the occasion of the story?</li>"
		+ "<li>Why did Jesus keep on asking Peter about his love for him? Why do we need to put love to test?</li>"
		+ "<li>If Jesus would ask you today, \"Son, do you love me?\" How would you respond to him? Of course, \"Yes, I love you Lord!\" But are you ready to put your love to test?</li>"
		+ "<li>How did Jesus want Peter to prove his love for him? Jesus responded to Peter's affirmation of his love to Jesus by giving him specific commands: <br/>(a.) Feed My lambs - Vs. 15 <br/>(b.) Tend My sheep - Vs. 16 <br/>(c.) Feed My sheep Vs. 17</li><li>What do you think is the significance of these three commands of Jesus to Peter's restoration into the ministry? <br/>- Jesus wants us to know our main ministry and that is to take care of the lambs that they will be raised up into becoming sheep.<br/> - Feeding the lambs and feeding the sheep speak of two different levels of people that we minister to. There are proper ways to feed the 'lambs' the newborn in the faith and the \"sheep' as followers.<br/> -Between the feeding is the tending. Tending involves, providing them shelter, protecting them against the wolves, and leading them to the green pastures, etc. as the Good Shepherd was described in Psalm 23.<br/> </li></ol><br/><b>Personal Application:</b><br/> Are you ready to put your love for God to test? And that is by loving people the way God wants them to be loved.<br/> <br/> "
		+ "What are the things that you need to change from your thinking, words and actions that will help you pass the test of your love for God?<br/><br/>"
		+ "<b>Ministry in Prayer:</b><br/>Thank God for the love He has for us. He allowed His love to as a ransom for our sins. us to be tested. Yet He passed the test wonderfully by giving His life.<br/><br/>"
		+ "Now that you are becoming a leader, let us begin to surrender to His love and choos te love and choose to pass the test of love by loving the people the way He wants us to love them<br/><br/>"
		+ "<b>After The Prayer:</b><br/>Give them a RED heart-shaped cut out with the label. passed the heart test<br/>",
		
		
		"<ol><li>Give them time to share about their Open Life Group Meeting. Celebrate the good things and keep coaching them to achieve greater results this week</li><li>Spend time praying for one another.&nbsp;</li></ol>"
	};
	
	/**
	 * Lesson shown as "Lesson 16", reached with id 8 and the final array. getLesson's else branch
	 * selects it for id 8, so no further lesson can be added without also changing that branch and
	 * the range check.
	 */
	private static String[] lesson16 ={
		"<b>Objective</b>:<br/>Commit to do our God-given purpose; Win souls and Make disciples.<br/><br/><b>Focus:</b><br/>Accomplishing your purpose in life.<br/>",
		
		"<ol><li>Welcome one another with a very special greeting. Like Hi-12</li>"
		+ "<li>Check the attendance.</li>"
		+ "<li>Check them with how they are doing with their devotionals this week</li>"
		+ "<li>Share one exciting thing they experienced in the last week's church's service.</li></ol>"
		+ "<br/><b>Open sharing:</b><br/>If someone would make a movie of your life, would it be a drama, a comedy, a romantic-comedy, action film, or science fiction? Why?<br/><br/><b>Reflection:</b><br/>"
		+ "Life is dynamic. It is full of emotions and feelings. But whatever we've been through or going through in life, still our lives bring lessons. Yet the challenge is: may our lives be a movie with great lessons for a great purpose.<br/>",
		
		"Life is more enjoyable because of music. God has given us voices for the purpose of praising Him and glorifying Him. Let us prove it today, as we give Him worship in singing.",
		
		
		"<b>Read:</b> Matthew 28:16-20; Mark 16:14-19<br/><ol><li>How important it is to hear or witness the last words of a dying person? or people leaving for another country?</li>"
		+ "<li>Jesus had His last words not on the Cross but before His ascension. Who were the people present during this occasion?</li>"
		+ "<li>Jesus did not mind the 'some' who doubted him; these were the disciples who did not believe that He has risen. Learning from Jesus, how should we respond to people who doubt us?</li>"
		+ "<li>Can we recite the last words of Jesus to His disciples including us who also follow Him:<br/> <b>Read: Matthew 28:18-20</b></li>"
		+ "<li>How do you describe the statement? It is a command.</li><li>How do we need to respond to the command? Obey. Just do it. It was God who commanded us.</li>"
		+ "<li>How important is the Name or the Authority who sends you when you do a certain job? In our ministry, as from whose authority we are doing it? How powerful you are now!</li>"
		+ "<li>What direction in life these verses give us? It gives us our purpose in life: To win souls and make disciples of ALL nations. Jesus wants the whole world to know Him.</li>"
		+ "<li>What is the promise to those who will do the command?</li></ol><br/><b>Personal Application:</b><br/>From this study of the Word, do you clearly recognize your purpose in life? Are you ready to be unstoppable for Jesus? Just like the apostles?<br/><br/><b>Ministry in Prayer:</b><br /> If you are willing to walk in obedience to the commands of Jesus of going and making disciples of all nations, why don't you raise your hands to Him and follow me in this prayer:<br /> <br /> <i>\"Lord Jesus, I thank you that you saved me from my sins and that you gave me a brand new life. Lord, I offer to you not just what's left but with what's left I will make it great because you deserve the best. Lord Jesus, I understand now my purpose in life I will live for you loving you and the lost. I submit to you myself, under your commissioning, I will obey. I will not stop winning souls and making disciples. I love you, Lord and I am willing to serve you with all my heart and soul. \"</i><br /> <br /> <b>After the Prayer:</b><br /> Give them a WHITE connected heart-shaped cut out. Make 13 hearts connected to each other. It symbolizes that he will be committed to build his 12 disciples until they too will become leaders of leaders.<br/>",
		
		"<ol><li>Congratulate everyone who have gone through the 4-week Closed LG Meetings. Encourage them to continue on attending to your Closed LG.</li><li>Bring them to Church this Sunday for them to be recognized and properly endorsed to our Cross Training Class.</li></ol>"
	};
	
	

	/**
	 * Builds a new menu list on every call, so callers may modify the result freely. The 12 rows
	 * come out in display order: synopsis, introduction, Section C header, four lessons, Section D
	 * header, four lessons. Each row's id is the key later passed to getLesson and
	 * getTitleByLesson.
	 */
	public static List<LessonItemHolder> getChapterLessons() {	
		// A fresh ArrayList is made per call; nothing is cached between calls.
		List<LessonItemHolder> mItems = new ArrayList<LessonItemHolder>();
		// Inserting at index 0 into the empty list behaves the same as appending, so the synopsis
		// is simply the first row. Id -1 is the synopsis key that getLesson and getTitleByLesson
		// recognise.
		mItems.add(0, getHolder(-1, "Sypnosis", "Our vision and our passion is to see EVERY HEART FOR JESUS!" ));
		// Id 0 selects the introduction and schedule branch in getLesson. The subtitle here is a
		// fixed teaser string and is not taken from the introduction field.
		mItems.add(getHolder(0, "Introduction", "Every Heart for Jesus  (EHFJ) is second in the series, Winning and Consolidating events that was developed an the initial set of lessons called..." ));
		
		// Section ids 100 and 200 sit well outside the 1 to 8 lesson range, so the range test in
		// getLesson never captures them and they reach their own branches instead.
		mItems.add(getHolder(100, "Section C: Disciple", "The focus of lessons in this section is on DISCIPLESHIP Through the lessons during four (4) weeks" ));
		
		// Lesson ids restart at 1 even though the titles start at "Lesson 9": id n shows lesson n
		// + 8. For example, id 3 gives "Lesson 11" here, lesson11 in getLesson and "Lesson 11:
		// This Heart is On Fire" in getTitleByLesson.
		mItems.add(getHolder(1, "Lesson 9: ", "My Heart Now Sees"));
		mItems.add(getHolder(2, "Lesson 10: ", "A Giving Heart"));
		mItems.add(getHolder(3, "Lesson 11: ", "This Heart is On Fire"));
		mItems.add(getHolder(4, "Lesson 12: ", "With All My Heart"));
		
		// Second section header; it splits the menu so ids 1 to 4 fall under Section C and ids 5
		// to 8 under Section D.
		mItems.add(getHolder(200, "Section D: Send", "The focus of lessons in this section is on SENDING Through the lessons during four (4) weeks"));
		// Numbering continues from the Section C lessons, so id 5 maps to lesson13 and the title
		// "Lesson 13".
		mItems.add(getHolder(5, "Lesson 13: ", "Fruity Heart"));
		mItems.add(getHolder(6, "Lesson 14: ", "Hearty Compassion"));
		mItems.add(getHolder(7, "Lesson 15: ", "Heart Test"));
		mItems.add(getHolder(8, "Lesson 16: ", "Heart Matters"));
		// The list holds 12 entries. Adding or removing a row here also needs matching branches in
		// getLesson and getTitleByLesson, or the new id will open an empty lesson page and take
		// the fallback title.
		return mItems;
	}
	/**
	 * Factory shared by every menu row. The id is used twice, combined with Lessons.EHFJDS to form
	 * the holder's own id and stored unchanged as its lesson number. The lesson number is the
	 * value the id-based methods of this class switch on.
	 */
	private static LessonItemHolder getHolder(int id, String title, String subTitle){
		// Each setter returns the holder, which lets the whole row be built in one chained
		// expression. Lessons.EHFJDS is set as the parent so that every row from this class is
		// grouped under the same course.
		return new LessonItemHolder().setParent(Lessons.EHFJDS).setId(Lessons.EHFJDS+id).setTitle(title).setSubtitle(subTitle).setLessonNumber(id);
	}
	
	
	/**
	 * Appends the adapter items for one menu id to mItems, which the caller owns and must pass in
	 * non-null. Nothing is removed or cleared first, so calling twice doubles the content. Header
	 * items always come before their content item, giving header/content pairs for lessons, the
	 * introduction and the synopsis. Ids 100 and 200 add only a content item. Any id outside -1,
	 * 0, 1 to 8, 100 and 200 adds nothing and leaves the list unchanged.
	 */
	public static void getLesson(int lessonNumber, List<IFlexible> mItems){
		
		
		// The range check runs first and covers exactly the eight lesson arrays. Example: id 8
		// passes and falls through to lesson16, while id 9 fails it, matches no later branch and
		// adds nothing.
		if(lessonNumber >= 1 && lessonNumber <= 8){
			// Chooses the array by id; the final else is only reached for id 8 because the range
			// check already limits the value to 1 through 8.
			String[] lesson;
			if(lessonNumber ==1) lesson = lesson9;
			else if(lessonNumber ==2) lesson = lesson10;
			else if(lessonNumber ==3) lesson = lesson11;
			else if(lessonNumber ==4) lesson = lesson12;
			else if(lessonNumber ==5) lesson = lesson13;
			else if(lessonNumber ==6) lesson = lesson14;
			else if(lessonNumber ==7) lesson = lesson15;
			else lesson = lesson16;
			
			// Emits five header/content pairs, ten items in all, in a fixed order. Each header's
			// title names the section and its subtitle gives the suggested duration, except
			// "Introduction", whose subtitle is empty. The content for each pair comes from the
			// lesson array at the matching index from 0 to 4.
			mItems.add(getHeaderModel("Introduction", ""));
			mItems.add(getLessonContent(lesson[0]));
			// Welcome and worship are each timed at 10-15 minutes and the word study at 20-30, so
			// a full lesson plan is about 50 to 75 minutes. These time strings are display text
			// only and nothing in the code computes them.
			mItems.add(getHeaderModel("Welcome", "10-15 Minutes"));
			mItems.add(getLessonContent(lesson[1]));
			mItems.add(getHeaderModel("Worship", "10-15 Minutes"));
			mItems.add(getLessonContent(lesson[2]));
			mItems.add(getHeaderModel("Word", "20-30 Minutes"));
			mItems.add(getLessonContent(lesson[3]));
			mItems.add(getHeaderModel("Works", "10-15 Minutes"));
			mItems.add(getLessonContent(lesson[4]));
		}
		else if (lessonNumber ==0){
			// The introduction page is two header/content pairs: the introduction text, then the
			// course schedule.
			mItems.add(getHeaderModel("Introduction", "Every Heart for Jesus"));
			mItems.add(getLessonContent(introduction));	
			mItems.add(getHeaderModel("Schedule", "See the Schedule below:"));
			// schedule is declared further down the class, but static field initializers all run
			// before any static method can be invoked, so it is already set when this line
			// executes.
			mItems.add(getLessonContent(schedule));	
		}
		else if (lessonNumber ==-1){
			// The synopsis page has one header, whose subtitle is a question distinct from the
			// menu row's subtitle, followed by the synopsis body.
			mItems.add(getHeaderModel("Sypnosis", "What is the status of your heart?"));
			mItems.add(getLessonContent(sypnosis));		
		}
		else if (lessonNumber ==100){
			// Section pages are a single content block with no header item, so the list receives
			// one element for id 100.
			mItems.add(getLessonContent(sectionC));

		}
		else if (lessonNumber ==200){
			// Same shape as the Section C page: one content item for id 200 and nothing else.
			mItems.add(getLessonContent(sectionD));
		}
	}

	
/**
 * HTML list of all sixteen lesson titles grouped in four stages, shown under the "Schedule" header
 * on the introduction page (id 0). Only lessons 9 to 16 have content arrays in this class; the
 * first eight titles are listed here for reference only and have no id mapping to them.
 */
private static String schedule = "<ul> " +
		"<li><b> WIN </b> <br/> " +
		"&nbsp;&nbsp;&nbsp;&nbsp;1. Lost and Found Heart <br/> " +
		"&nbsp;&nbsp;&nbsp;&nbsp;2. Heart for Real <br/> " +
		"&nbsp;&nbsp;&nbsp;&nbsp;3. My Heart is Healed <br/> " +
		"&nbsp;&nbsp;&nbsp;&nbsp;4. Good for the Heart Week <br/> <br/>" +
 		"&nbsp;&nbsp;&nbsp;&nbsp;<b>Special Event:</b> Recognition to those who have completed the four lessons<br/><br/></li>" +
 		"<li><b> CONSOLIDATE </b> <br/> " +
		"&nbsp;&nbsp;&nbsp;&nbsp;5. Heart Melting Love <br/> " +
		"&nbsp;&nbsp;&nbsp;&nbsp;6. Brave Heart Week <br/> " +
		"&nbsp;&nbsp;&nbsp;&nbsp;7. Mirror Mirror on the Heart <br/> " +
		"&nbsp;&nbsp;&nbsp;&nbsp;8. My Heart Meets Yours Week<br/><br/></li>"+
		"<li><b> DISCIPLE</b> <br/> " +
		"&nbsp;&nbsp;&nbsp;&nbsp;9. My Heart Now Sees <br/> " +
		"&nbsp;&nbsp;&nbsp;&nbsp;10. A Giving Heart <br/> " +
		"&nbsp;&nbsp;&nbsp;&nbsp;11. This Heart is on Fire <br/> " +
		"&nbsp;&nbsp;&nbsp;&nbsp;12. With All My Heart Week<br/><br/></li>"+
		"<li><b> SEND</b> <br/> " +
		"&nbsp;&nbsp;&nbsp;&nbsp;13. Fruity Heart <br/> " +
		"&nbsp;&nbsp;&nbsp;&nbsp;14. Hearty Compassion <br/> " +
		"&nbsp;&nbsp;&nbsp;&nbsp;15. Heart Test <br/> " +
		"&nbsp;&nbsp;&nbsp;&nbsp;16. Heart Matters<br/><br/></li></ul>" +
		"This material is made available to other churches and disciples across churches and denominations to hasten world conquest one heart at a time.<br/><br/>" +
		"<b>Jeremiah 29:13</b><br/>" +
		"<i>\"You will see me and find me when you seek me with all your heart.\" <br/> <br/> </i>";



	
	/**
	 * Wraps a title and subtitle in a HeaderModel and the adapter header item the list expects.
	 * Each call creates its own model, so no two headers share an object.
	 */
	private static ADLessonHeader getHeaderModel(String title, String subTitle){	
		// The model id is a random UUID string made on every call, so the same section gets a new
		// id each time getLesson runs; code that looks up a header by id cannot rely on it
		// surviving a rebuild.
		HeaderModel headerModel = new HeaderModel(UUID.randomUUID().toString());
		headerModel.setTitle(title);
		headerModel.setSubtitle(subTitle);
		// getLesson adds the ADLessonHeader wrapper to the list, not the model itself.
		return new ADLessonHeader(headerModel);
	}
	
	/**
	 * Builds one content item holding an HTML string as given. Its id is a fresh random UUID, so
	 * two items with identical text, such as repeated closing steps in different lessons, still
	 * get separate ids.
	 */
	private static ADLessonContent getLessonContent(String content){
		// setContent and setId both return the item, which allows the one-line chain.
		return new ADLessonContent().setContent(content).setId(UUID.randomUUID().toString());
	}
	
	/**
	 * Maps a menu id to the title shown for that page, using the same ids as getChapterLessons and
	 * getLesson. Lesson titles join the lesson label and name into one string, e.g. id 2 gives
	 * "Lesson 10: A Giving Heart". The section titles use upper-case stage names, which differ
	 * from the menu row labels. Any id not listed, such as 9 or 300, returns the fallback
	 * "EHFJDS", so a bad id never produces null.
	 */
	public static String getTitleByLesson(int lesson){
		// The checks are equality tests on distinct values, so their order does not change the
		// result; the special ids are simply listed before the lessons.
		if(lesson == -1) return "Sypnosis";
		else if(lesson == 0) return "Introduction";
		else if(lesson == 100) return "Section C: DISCIPLE";
		else if(lesson == 200) return "Section D: SEND";
		else if(lesson == 1) return "Lesson 9: My Heart Now Sees";
		else if(lesson == 2) return "Lesson 10: A Giving Heart";
		else if(lesson == 3) return "Lesson 11: This Heart is On Fire";
		else if(lesson == 4) return "Lesson 12: With All My Heart";
		else if(lesson == 5) return "Lesson 13: Fruity Heart";
		else if(lesson == 6) return "Lesson 14: Hearty Compassion";
		else if(lesson == 7) return "Lesson 15: Heart Test";
		else if(lesson == 8) return "Lesson 16: Heart Matters";
		else return "EHFJDS";
	}
	
	
}
