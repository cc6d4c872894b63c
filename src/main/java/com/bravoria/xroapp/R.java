package com.bravoria.xroapp;

public final class R {
	public static final class attr {
	}

	public static final class dimen {
		public static final int activity_horizontal_margin = 0x7f050000;
		public static final int activity_vertical_margin = 0x7f050001;
	}

	public static final class drawable {
		public static final int android = 0x7f020000;
		public static final int android2 = 0x7f020001;
		public static final int android_logo = 0x7f020002;
		public static final int blend = 0x7f020003;
		public static final int camera = 0x7f020004;
		public static final int crate = 0x7f020005;
		public static final int droid = 0x7f020006;
		public static final int droid4 = 0x7f020007;
		public static final int droidd = 0x7f020008;
		public static final int green = 0x7f020009;
		public static final int ic_droid = 0x7f02000a;
		public static final int ic_launcher = 0x7f02000b;
		public static final int minuss = 0x7f02000c;
		public static final int mobile = 0x7f02000d;
		public static final int notblend = 0x7f02000e;
		public static final int pluss = 0x7f02000f;
		public static final int primitives = 0x7f020010;
		public static final int red = 0x7f020011;
	}

	public static final class id {
		public static final int Button1 = 0x7f090067;
		public static final int Button2 = 0x7f090068;
		public static final int Button3 = 0x7f09006a;
		public static final int Button4 = 0x7f090066;
		public static final int Button5 = 0x7f090069;
		public static final int Button6 = 0x7f09006d;
		public static final int Button7 = 0x7f09006b;
		public static final int Button8 = 0x7f09006c;
		public static final int Button9 = 0x7f09006e;
		public static final int LL = 0x7f09002e;
		public static final int LinearLayout2 = 0x7f090007;
		public static final int adec = 0x7f090039;
		public static final int adec2 = 0x7f09003b;
		public static final int adec3 = 0x7f09005a;
		public static final int ainc = 0x7f090038;
		public static final int ainc2 = 0x7f09003a;
		public static final int ainc3 = 0x7f090059;
		public static final int blend = 0x7f09003e;
		public static final int blendView = 0x7f09002f;
		public static final int blendtext = 0x7f09003d;
		public static final int button1 = 0x7f090025;
		public static final int button2 = 0x7f090026;
		public static final int button3 = 0x7f090028;
		public static final int button4 = 0x7f090027;
		public static final int button5 = 0x7f090029;
		public static final int button6 = 0x7f09002a;
		public static final int button7 = 0x7f09002b;
		public static final int button8 = 0x7f09002c;
		public static final int button9 = 0x7f09002d;
		public static final int buttonSend = 0x7f090005;
		public static final int cap1 = 0x7f09003f;
		public static final int cap2 = 0x7f090041;
		public static final int cap21 = 0x7f090043;
		public static final int cap22 = 0x7f090045;
		public static final int cap23 = 0x7f090047;
		public static final int cap3 = 0x7f090042;
		public static final int cap31 = 0x7f090049;
		public static final int cap32 = 0x7f09004b;
		public static final int cap33 = 0x7f09004d;
		public static final int check1 = 0x7f09000d;
		public static final int check2 = 0x7f090015;
		public static final int check3 = 0x7f09001c;
		public static final int color1 = 0x7f090032;
		public static final int color2 = 0x7f090034;
		public static final int command1 = 0x7f090009;
		public static final int command2 = 0x7f09000a;
		public static final int command3 = 0x7f09000b;
		public static final int dView1 = 0x7f090064;
		public static final int dec = 0x7f090073;
		public static final int dec2 = 0x7f090075;
		public static final int dec3 = 0x7f090077;
		public static final int dec4 = 0x7f090079;
		public static final int explain2View = 0x7f09007a;
		public static final int explain3View = 0x7f09007b;
		public static final int explainView = 0x7f090071;
		public static final int first = 0x7f09003c;
		public static final int fogView = 0x7f090050;
		public static final int help = 0x7f09000c;
		public static final int help2 = 0x7f090065;
		public static final int imageView1 = 0x7f09004f;
		public static final int inc = 0x7f090072;
		public static final int inc2 = 0x7f090074;
		public static final int inc3 = 0x7f090076;
		public static final int inc4 = 0x7f090078;
		public static final int lightView = 0x7f090060;
		public static final int linear = 0x7f090054;
		public static final int linear2 = 0x7f090056;
		public static final int linearLayout1 = 0x7f090037;
		public static final int linearLayout2 = 0x7f090058;
		public static final int linearLayout3 = 0x7f090061;
		public static final int linearLayout4 = 0x7f090055;
		public static final int linearLayout5 = 0x7f09005c;
		public static final int lineartext = 0x7f090051;
		public static final int minus = 0x7f090014;
		public static final int minus2 = 0x7f09001b;
		public static final int minus3 = 0x7f090023;
		public static final int minus4 = 0x7f09005f;
		public static final int ok = 0x7f09000f;
		public static final int ok2 = 0x7f090017;
		public static final int ok3 = 0x7f09001e;
		public static final int plus = 0x7f09005d;
		public static final int plus2 = 0x7f090057;
		public static final int plus3 = 0x7f09005b;
		public static final int plus4 = 0x7f09005e;
		public static final int r1 = 0x7f090018;
		public static final int r2 = 0x7f090019;
		public static final int r3 = 0x7f09001a;
		public static final int radio0 = 0x7f090011;
		public static final int radio03 = 0x7f090020;
		public static final int radio1 = 0x7f090012;
		public static final int radio13 = 0x7f090021;
		public static final int radio2 = 0x7f090013;
		public static final int radio23 = 0x7f090022;
		public static final int radioGroup1 = 0x7f090010;
		public static final int radioGroup3 = 0x7f09001f;
		public static final int s1 = 0x7f090030;
		public static final int s2 = 0x7f090031;
		public static final int s3 = 0x7f090036;
		public static final int s4 = 0x7f090052;
		public static final int s5 = 0x7f090053;
		public static final int scrollView1 = 0x7f090024;
		public static final int show = 0x7f090070;
		public static final int show1 = 0x7f090033;
		public static final int show2 = 0x7f090035;
		public static final int show5 = 0x7f090062;
		public static final int surView = 0x7f09006f;
		public static final int surfaceView1 = 0x7f090008;
		public static final int tView1 = 0x7f090063;
		public static final int text = 0x7f090016;
		public static final int text1 = 0x7f090040;
		public static final int text2 = 0x7f09000e;
		public static final int text21 = 0x7f090044;
		public static final int text22 = 0x7f090046;
		public static final int text23 = 0x7f090048;
		public static final int text3 = 0x7f09001d;
		public static final int text31 = 0x7f09004a;
		public static final int text32 = 0x7f09004c;
		public static final int text33 = 0x7f09004e;
		public static final int textMessage = 0x7f090004;
		public static final int textSubject = 0x7f090003;
		public static final int textView1 = 0x7f090000;
		public static final int textView2 = 0x7f090001;
		public static final int textView3 = 0x7f090002;
		public static final int textView4 = 0x7f090006;
	}

	public static final class layout {
		public static final int about = 0x7f030000;
		public static final int activity_es_one = 0x7f030001;
		public static final int activity_main = 0x7f030002;
		public static final int blend = 0x7f030003;
		public static final int dialog = 0x7f030004;
		public static final int dialog2 = 0x7f030005;
		public static final int fog = 0x7f030006;
		public static final int light = 0x7f030007;
		public static final int menu_test = 0x7f030008;
		public static final int provoles = 0x7f030009;
		public static final int provoles2 = 0x7f03000a;
		public static final int provoles3 = 0x7f03000b;
		public static final int splash = 0x7f03000c;
	}

	public static final class menu {
		public static final int button_redir = 0x7f080000;
		public static final int es_one = 0x7f080001;
		public static final int main = 0x7f080002;
		public static final int menu = 0x7f080003;
	}

	public static final class raw {
		public static final int intro = 0x7f040000;
		public static final int robotwalk = 0x7f040001;
	}

	public static final class string {
		public static final int action_settings = 0x7f060001;
		public static final int app_name = 0x7f060000;
		public static final int button = 0x7f060003;
		public static final int desc1 = 0x7f060008;
		public static final int desc2 = 0x7f060009;
		public static final int desc3 = 0x7f06000a;
		public static final int es = 0x7f060007;
		public static final int hello_world = 0x7f060002;
		public static final int line_Loop = 0x7f06000e;
		public static final int line_Strip = 0x7f06000d;
		public static final int lines = 0x7f06000c;
		public static final int output = 0x7f06000b;
		public static final int points = 0x7f060012;
		public static final int quad_strip = 0x7f060014;
		public static final int quads = 0x7f060013;
		public static final int rotate = 0x7f060016;
		public static final int scale = 0x7f060017;
		public static final int title_activity_button_redir = 0x7f060005;
		public static final int title_activity_es_one = 0x7f060006;
		public static final int title_activity_menu = 0x7f060004;
		public static final int translate = 0x7f060015;
		public static final int triangle = 0x7f06000f;
		public static final int triangle_fan = 0x7f060011;
		public static final int triangle_strip = 0x7f060010;
	}

	public static final class style {
		public static final int AppBaseTheme = 0x7f070000;

		public static final int AppTheme = 0x7f070001;
	}
}
