/*
 * Defines integer identifiers for distribution channels. Each is a public static final int that a
 * channel class returns from getSDKType and that is then sent to Lua as the sdktype string. The
 * class has no methods and no state, so it is used only through its constants. Values are not
 * listed in numeric order. 107 and 47 are each assigned to two names, so code that maps a number
 * back to a name cannot rely on a one-to-one match.
 */
package com.meldelia.wuhujiang.platform;

/**
 * An ordinary public class with the implicit default constructor, so it can be instantiated, but
 * an instance carries no data. Each field is an int compile-time constant, so Java copies its
 * value into every class that reads it. After a number changes here, each user must be recompiled
 * or it keeps the old value.
 */
public class PlatformType {

	/**
	 * Declaration order carries no meaning: this first entry is 70 and the next is 1. Finding an
	 * unused value therefore means scanning the whole list, not just reading the last line.
	 */
	public final static int Youai9133_googleplay = 70;
	public final static int Youai9133 = 1;
	public final static int LianXu = 20;
	public final static int ZhiJian = 3;
	public final static int ChongChong = 2;
	public final static int HuaWei = 5;
	public final static int Q7725 = 6;
	public final static int A49you = 7;
	public final static int DownJoy = 8;
	public final static int LianXuDangLe = 54;
	public final static int WANDOUJIA = 9;
	public final static int XiaoMi = 11;
	public final static int UC = 12;
	public final static int TencentKaiPing = 13;
	public final static int Coco = 14;
	public final static int VIVO = 15;
	public final static int MuZhiWan = 16;
	public final static int Youai9133b = 17;
	public final static int		QITIQN_YINGYONGBAO =33; 
	public final static int		QITIAN_YINGYONGBAO_ZZZW= 60; 
	public final static int		QITIAN_WDJ= 135; 
	public final static int	OUWAN = 18;
	public final static int ShouMeng  = 22 ;
	public final static int anzhi = 19;
	public final static int YaYaWan = 21;
	public final static int QiTianAndroid = 23;
	public final static int OUWAN_RXHG = 122;
	public final static int HTC = 91;
	public final static int HTC_baofeng = 189;
	public final static int XY_baofeng = 148;
	public final static int XiaoMi_baofeng = 164;
	public final static int YingYongBao9133_wuhujiang = 201;
	public final static int Oppo_baofeng = 161;
	public final static int ZhuoYou_baofeng = 163;
	public final static int COOLPAD = 90;
	public final static int COOLPAD_baofeng = 150;
	public final static int YingYongBao_baofeng = 152;
	public final static int Anzhi_baofeng = 155;
	public final static int Gfan_baofeng = 156;
	public final static int WanDouJia_baofeng = 159;
	public final static int i9133_baofeng = 169;
	public final static int PPTV_baofeng = 178;
	public final static int YingYongHui_baofeng = 177;
	public final static int Samsung_baofeng = 194;
	public final static int QiTian_baofeng = 174;
	public final static int YiDongMM_baofeng = 184;
	public final static int MuMaYi_baofeng = 175;
	public final static int MuZhiWan_baofeng = 166;
	public final static int MuZhiYouWan_baofeng= 167;
	public final static int AIYOUXI_baofeng = 165;
	public final static int Chongchong_baofeng = 168;
	public final static int Chixiao_58play = 216;
	public final static int kkk_KuaiYong = 215;
	public final static int YingBaoTong = 208;
	public final static int YingBaoTong_baofeng = 213;
	public final static int Game61 = 214;
	/**
	 * XINMATAI here and IOS_XinMaTai two lines below both equal 107. A switch on the channel type
	 * can use only one of them as a case label, and a received 107 cannot say which name was
	 * meant.
	 */
	public final static int	XINMATAI	= 107;
	public final static int 	QiangQiang = 102;
	public final static int 	IOS_XinMaTai= 107;
	public final static int	JINGWANMM	= 83;
	public final static int	JINGWAN49	= 78;
	public final static int 	UC_MS	=	142;
	public final static int JinWan_HuaWei   = 84;
	public final static int QiJiaZi   = 71;
	public final static int JinWanQiXiaZi   = 86;
	public final static int QiDian   = 72;
	public final static int SouWan   = 77;
	public final static int JinWan_wdj   = 100;
	public final static int JinWan_KuGou   = 109;
	public final static int YingYongBao9133_baofeng    = 186;
	public final static int KKKWan_xiaomi = 29;
	public final static int KKKWan_3k = 25;
	public final static int KKKWan_3k_lvbu = 34;
	public final static int KKKWan_baidu	= 31;
	public final static int BAIDU_91   = 26;
	public final static int LIANXU_BAOFENG     = 62;
	public final static int LIANXU_BAIDU_91   = 30;
	public final static int LIANXU_WDJ   = 76;
	public final static int LIANXU_360   = 59;
	/**
	 * LIANXU_JiFeng is 254, while the other LIANXU_ constants in this block run from 30 to 138. A
	 * shared name prefix does not imply a shared numeric range.
	 */
	public final static int LIANXU_JiFeng   = 254;
	public final static int LIANXU_KUPAI   = 138;

	public final static int Qihoo360 = 27;
	public final static int PiPaWang = 42;
	public final static int WAMAI = 45;
	/**
	 * POOLSDK is 10001, far above the next largest value, 313 for Chibi_57k. An array indexed by
	 * type would need 10002 slots to hold it.
	 */
	public final static int POOLSDK = 10001;
	/**
	 * QiTian and KuDong, a few lines down, are both 47. As with 107, a switch can list only one of
	 * them, and a received 47 does not identify which was meant.
	 */
	public final static int QiTian =47;
	public final static int DuoWanYY = 40;
	public final static int YunYu = 50;
	public final static int ChongChong_JSLM =230;
	public final static int ZeYu6637 = 44;
	public final static int JingYun  = 37;
	public final static int FanYue = 48;
	public final static int KuDong = 47;
	public final static int HuanLiu = 51;
	public final static int LianXuPiPaWang  = 55;
	public final static int Original91  = 120;
	public final static int SQWan_Whj  = 115;
	public final static int ay4399  = 117;
	public final static int a65WAN  = 64;
	public final static int PT_5399 = 43;
	/**
	 * QiTianBaiDu, 56, is what ChannelQiTianBaiDuPlatform.getSDKType returns. Its login and
	 * session handlers put it into the Lua data as the string "56" under sdktype.
	 */
	public final static int QiTianBaiDu = 56;
	public final static int NEWDOWNJOY=66;
	public final static int SAMSUNG_RXDHG	= 119;
	public final static int Tencent_RXDHG	= 126;
	public final static int WoShop_RXDHG	= 128;
	public final static int WAMAI_RXDHG	= 113;
	public final static int lyhd_360	= 127;
	public final static int KKKWan_Tencent	= 105;
	public final static int KKKWan_Tencent_ljsg	= 111;
	public final static int KKKWan91_LJSG   =101;
	public final static int Linyouhudong_youxigongchang	 = 79;
	public final static int Linyouhudong_uc	 = 118;
	
	public final static int WanKe	= 232;
	/**
	 * Uses static final instead of final static. The modifier order makes no difference in Java,
	 * and both forms appear throughout this class.
	 */
	public static final int Chibi_57k = 313;
	public final static int HAODONG	= 24;
	
	public static final int	KKK_360= 143;
	public static final int	KKK_WDJ_LJSG= 95;
	public static final int	KKK_91_TTZLB		= 93;
	public final static int LIANXU_MuMaYi     = 253;
	public final static int LIANXU_LeHaiHai	 = 241;
	public final static int LIANXU_AiLe	 = 300;

	public final static int LYHD_MuMaYi	= 259;
	public final static int LianXu_07073 = 240;
	public final static int LianXu_UC = 228;
	public final static int LianXu_Zhaole = 224;
	public final static int LiuLian_Keji = 225;
	public final static int LianXu_oppo = 106;
	public final static int LianXu_XiaoMi = 217;
	public final static int LianXu_BaiDu_DCB = 218;
	public final static int LianXu_YYB = 229;
	public final static int baofeng_4399 = 151;
	public final static int baofeng_360 = 149;
	public final static int baofeng_linyouhudong = 173;
	public final static int Jinwan_360   = 98;
	public final static int Jinwan_xiaomi   = 99;

	public final static int Vivo_baofeng = 147;

	public final static int EFUN_TAIWEN	= 140;

	public final static int	DongFangECY = 246;

	public final static int	baofeng_Efun = 226;

	public final static int	MoFeng_baofeng = 227;

	public final static int	PPTV_RXHG = 134;

	public final static int	Meizu_baofeng = 185;

	public final static int	OuWan_baofeng = 188;
	public final static int	HuaWei_baofeng = 191;
	public final static int	XunLei_baofeng = 190;

	public final static int	doumi_baofeng = 202;

	public final static int	KKKWan_aibei = 198;

	public final static int	YueNan = 205;
	
	public final static int	SHSTDragonfly_baofeng = 204;

	public final static int	KouDai_baofeng = 206;
	public final static int	XinMaTai_Korea = 209;
	public final static int	XinMaTai_YinNi = 187;

	public final static int	LEWAN = 195;
	
	public final static int AiYouXi = 65;

	public final static int JiFeng_RXDHG = 125;
	public final static int Lanxu9133 = 311;

	public final static int LeQu = 308;
	
	public final static int	YiKeYou = 310;
	public final static int	CaoHua_baofeng = 153;

	public final static int	QiTianZhuan = 307;
	public final static int	MoXian = 251;
	public final static int	BaiDu91_baofeng = 170;
	public final static int	FenGei_KPWHJ = 237;
	public final static int	FenGei_WHSJ = 236;
	public final static int	GuoPan = 245;
	public final static int	GuoPan_baofeng = 172;
	public final static int	FenGei_KPWHJ_BD = 248;
	public final static int	baofeng_CYGame = 234;
	
	public final static int	baofeng_Rus = 242;
	public final static int	baofeng_legame = 235;

	public final static int	Play800_Android = 257;
	
	public final static int	Play800_YingYongBao = 301;
	public final static int	PYWan = 305;

	public final static int DuoWanYY_baofeng = 180;
	public final static int Go2play = 221;
	public final static int JinWanBaiDu = 89;
	public final static int JinWang_SamSung = 94;
	public final static int KKKWan_diandian = 220;
	public final static int LGMJT_BD_baofeng = 239;
	public final static int LGMJT_YYB_baofeng = 238;
	public final static int Lianxu_HaiMa = 137;
	public final static int PuFei_wdj = 104;
	public final static int Q7725_iplay = 179;
	public final static int Q7725_jodo = 182;
	public final static int Q7725_pubgame = 183;
	public final static int ShouMeng_Baidu = 103;
	public final static int ShouYou_19 = 231;
	public final static int WAMAI_BAIDU = 96;
	public final static int XUNLEI = 57;
	public final static int XinMaTai_JT_GW_YIHUAN = 193;
	public final static int YaYaWan_02 = 222;
	public final static int YouLong_baofeng = 145;
	public final static int YouYouCun = 52;
	public final static int a37Wan = 36;
	public final static int a37Wan_NEW = 63;
	public final static int m37wan_baofeng = 181;

}
