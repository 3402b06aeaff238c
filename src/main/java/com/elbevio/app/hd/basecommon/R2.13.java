package com.elbevio.app.hd.basecommon;

/**
 * Suppresses every compiler warning for the whole class, so a warning raised by any constant added
 * here later will not be reported either.
 */
@SuppressWarnings("all")
public final class R2 {
	
	/**
	 * The lowercase nested class name is part of every reference path and must stay exactly as it
	 * is. Every field below is static final int with a literal initializer, which makes it a
	 * constant variable in the Java sense. Such a field can appear in switch case labels and
	 * annotation values. Each class that reads it gets the number copied in when that class is
	 * compiled. Reading the field does not initialize this class. Changing a number here therefore
	 * reaches a caller only after that caller is recompiled. A caller built against the old number
	 * keeps it.
	 */
	public static final class dimen {
        /**
         * The values rise by exactly one per line, in the order the names sort as plain character
         * strings. That is not the numeric order of the digits inside the names. From 4157 here to
         * 4735 on the last field, the 579 fields (4735 - 4157 + 1) use every value once, with no
         * gaps and no repeats. Any constant added inside this run needs a number not already
         * taken, or two names will compare equal wherever they are tested.
         */
        public static final int pad1773dp                                     = 4157;
        public static final int pad1774dp                                     = 4158;
        public static final int pad1775dp                                     = 4159;
        public static final int pad1776dp                                     = 4160;
        public static final int pad1777dp                                     = 4161;
        public static final int pad1778dp                                     = 4162;
        public static final int pad1779dp                                     = 4163;
        /**
         * This shows string order rather than numeric order. pad177dp gets 4164, between pad1779dp
         * (4163) and pad1780dp (4165). After the shared prefix "pad177", pad1779dp continues with
         * '9' (0x39), which sorts before 'd' (0x64). pad177dp differs from pad1780dp earlier, at
         * '7' against '8'.
         */
        public static final int pad177dp                                      = 4164;
        public static final int pad1780dp                                     = 4165;
        public static final int pad1781dp                                     = 4166;
        public static final int pad1782dp                                     = 4167;
        public static final int pad1783dp                                     = 4168;
        public static final int pad1784dp                                     = 4169;
        public static final int pad1785dp                                     = 4170;
        public static final int pad1786dp                                     = 4171;
        public static final int pad1787dp                                     = 4172;
        public static final int pad1788dp                                     = 4173;
        public static final int pad1789dp                                     = 4174;
        /**
         * The same rule repeats every ten names. pad178dp gets 4175, after pad1789dp (4174) and
         * before pad1790dp (4176), so a shorter name lands after the ten longer names that share
         * its prefix.
         */
        public static final int pad178dp                                      = 4175;
        public static final int pad1790dp                                     = 4176;
        public static final int pad1791dp                                     = 4177;
        public static final int pad1792dp                                     = 4178;
        public static final int pad1793dp                                     = 4179;
        public static final int pad1794dp                                     = 4180;
        public static final int pad1795dp                                     = 4181;
        public static final int pad1796dp                                     = 4182;
        public static final int pad1797dp                                     = 4183;
        public static final int pad1798dp                                     = 4184;
        public static final int pad1799dp                                     = 4185;
        public static final int pad179dp                                      = 4186;
        /**
         * pad17dp gets 4187. It follows pad179dp (4186), since '9' sorts before 'd' after "pad17".
         * It precedes pad1800dp (4188), since '7' sorts before '8'. A name with fewer digits can
         * therefore sit hundreds of lines away from its numeric neighbours.
         */
        public static final int pad17dp                                       = 4187;
        /**
         * From pad1800dp to pad1900dp the values climb by 111 (4188 to 4299). That is 100
         * four-digit names, then 10 three-digit names each placed after its own group of ten, then
         * the single two-digit name pad18dp.
         */
        public static final int pad1800dp                                     = 4188;
        public static final int pad1801dp                                     = 4189;
        public static final int pad1802dp                                     = 4190;
        public static final int pad1803dp                                     = 4191;
        public static final int pad1804dp                                     = 4192;
        public static final int pad1805dp                                     = 4193;
        public static final int pad1806dp                                     = 4194;
        public static final int pad1807dp                                     = 4195;
        public static final int pad1808dp                                     = 4196;
        public static final int pad1809dp                                     = 4197;
        public static final int pad180dp                                      = 4198;
        public static final int pad1810dp                                     = 4199;
        public static final int pad1811dp                                     = 4200;
        public static final int pad1812dp                                     = 4201;
        public static final int pad1813dp                                     = 4202;
        public static final int pad1814dp                                     = 4203;
        public static final int pad1815dp                                     = 4204;
        public static final int pad1816dp                                     = 4205;
        public static final int pad1817dp                                     = 4206;
        public static final int pad1818dp                                     = 4207;
        public static final int pad1819dp                                     = 4208;
        public static final int pad181dp                                      = 4209;
        public static final int pad1820dp                                     = 4210;
        public static final int pad1821dp                                     = 4211;
        public static final int pad1822dp                                     = 4212;
        public static final int pad1823dp                                     = 4213;
        public static final int pad1824dp                                     = 4214;
        public static final int pad1825dp                                     = 4215;
        public static final int pad1826dp                                     = 4216;
        public static final int pad1827dp                                     = 4217;
        public static final int pad1828dp                                     = 4218;
        public static final int pad1829dp                                     = 4219;
        public static final int pad182dp                                      = 4220;
        public static final int pad1830dp                                     = 4221;
        public static final int pad1831dp                                     = 4222;
        public static final int pad1832dp                                     = 4223;
        public static final int pad1833dp                                     = 4224;
        public static final int pad1834dp                                     = 4225;
        public static final int pad1835dp                                     = 4226;
        public static final int pad1836dp                                     = 4227;
        public static final int pad1837dp                                     = 4228;
        public static final int pad1838dp                                     = 4229;
        public static final int pad1839dp                                     = 4230;
        public static final int pad183dp                                      = 4231;
        public static final int pad1840dp                                     = 4232;
        public static final int pad1841dp                                     = 4233;
        public static final int pad1842dp                                     = 4234;
        public static final int pad1843dp                                     = 4235;
        public static final int pad1844dp                                     = 4236;
        public static final int pad1845dp                                     = 4237;
        public static final int pad1846dp                                     = 4238;
        public static final int pad1847dp                                     = 4239;
        public static final int pad1848dp                                     = 4240;
        public static final int pad1849dp                                     = 4241;
        public static final int pad184dp                                      = 4242;
        public static final int pad1850dp                                     = 4243;
        public static final int pad1851dp                                     = 4244;
        public static final int pad1852dp                                     = 4245;
        public static final int pad1853dp                                     = 4246;
        public static final int pad1854dp                                     = 4247;
        public static final int pad1855dp                                     = 4248;
        public static final int pad1856dp                                     = 4249;
        public static final int pad1857dp                                     = 4250;
        public static final int pad1858dp                                     = 4251;
        public static final int pad1859dp                                     = 4252;
        public static final int pad185dp                                      = 4253;
        public static final int pad1860dp                                     = 4254;
        public static final int pad1861dp                                     = 4255;
        public static final int pad1862dp                                     = 4256;
        public static final int pad1863dp                                     = 4257;
        public static final int pad1864dp                                     = 4258;
        public static final int pad1865dp                                     = 4259;
        public static final int pad1866dp                                     = 4260;
        public static final int pad1867dp                                     = 4261;
        public static final int pad1868dp                                     = 4262;
        public static final int pad1869dp                                     = 4263;
        public static final int pad186dp                                      = 4264;
        public static final int pad1870dp                                     = 4265;
        public static final int pad1871dp                                     = 4266;
        public static final int pad1872dp                                     = 4267;
        public static final int pad1873dp                                     = 4268;
        public static final int pad1874dp                                     = 4269;
        public static final int pad1875dp                                     = 4270;
        public static final int pad1876dp                                     = 4271;
        public static final int pad1877dp                                     = 4272;
        public static final int pad1878dp                                     = 4273;
        public static final int pad1879dp                                     = 4274;
        public static final int pad187dp                                      = 4275;
        public static final int pad1880dp                                     = 4276;
        public static final int pad1881dp                                     = 4277;
        public static final int pad1882dp                                     = 4278;
        public static final int pad1883dp                                     = 4279;
        public static final int pad1884dp                                     = 4280;
        public static final int pad1885dp                                     = 4281;
        public static final int pad1886dp                                     = 4282;
        public static final int pad1887dp                                     = 4283;
        public static final int pad1888dp                                     = 4284;
        public static final int pad1889dp                                     = 4285;
        public static final int pad188dp                                      = 4286;
        public static final int pad1890dp                                     = 4287;
        public static final int pad1891dp                                     = 4288;
        public static final int pad1892dp                                     = 4289;
        public static final int pad1893dp                                     = 4290;
        public static final int pad1894dp                                     = 4291;
        public static final int pad1895dp                                     = 4292;
        public static final int pad1896dp                                     = 4293;
        public static final int pad1897dp                                     = 4294;
        public static final int pad1898dp                                     = 4295;
        public static final int pad1899dp                                     = 4296;
        public static final int pad189dp                                      = 4297;
        /**
         * pad18dp gets 4298, after pad189dp (4297) and just before pad1900dp (4299). It closes the
         * 18 prefix the same way pad17dp closes the 17 prefix.
         */
        public static final int pad18dp                                       = 4298;
        public static final int pad1900dp                                     = 4299;
        public static final int pad1901dp                                     = 4300;
        public static final int pad1902dp                                     = 4301;
        public static final int pad1903dp                                     = 4302;
        public static final int pad1904dp                                     = 4303;
        public static final int pad1905dp                                     = 4304;
        public static final int pad1906dp                                     = 4305;
        public static final int pad1907dp                                     = 4306;
        public static final int pad1908dp                                     = 4307;
        public static final int pad1909dp                                     = 4308;
        public static final int pad190dp                                      = 4309;
        /**
         * pad1910dp (4310) follows pad190dp (4309), which sits after the ten names pad1900dp to
         * pad1909dp (4299 to 4308).
         */
        public static final int pad1910dp                                     = 4310;
        public static final int pad1911dp                                     = 4311;
        public static final int pad1912dp                                     = 4312;
        public static final int pad1913dp                                     = 4313;
        public static final int pad1914dp                                     = 4314;
        public static final int pad1915dp                                     = 4315;
        public static final int pad1916dp                                     = 4316;
        public static final int pad1917dp                                     = 4317;
        public static final int pad1918dp                                     = 4318;
        public static final int pad1919dp                                     = 4319;
        public static final int pad191dp                                      = 4320;
        /**
         * The four-digit names with prefix 19 end at pad1919dp (4319), and pad191dp takes 4320
         * after them. From pad192dp on, the three-digit names with prefix 19 have no longer names
         * between them. They run in plain order, pad192dp to pad199dp, as 4321 to 4328.
         */
        public static final int pad192dp                                      = 4321;
        public static final int pad193dp                                      = 4322;
        public static final int pad194dp                                      = 4323;
        public static final int pad195dp                                      = 4324;
        public static final int pad196dp                                      = 4325;
        public static final int pad197dp                                      = 4326;
        public static final int pad198dp                                      = 4327;
        public static final int pad199dp                                      = 4328;
        /**
         * pad19dp gets 4329, after pad199dp (4328). After "pad19", the '9' of pad199dp sorts
         * before the 'd' of pad19dp.
         */
        public static final int pad19dp                                       = 4329;
        /**
         * pad1dp gets 4330. It sorts after pad19dp because '9' comes before 'd' after "pad1". It
         * sorts before pad200dp because '1' comes before '2'.
         */
        public static final int pad1dp                                        = 4330;
        /**
         * From here to the last field no name has four digits, so each hundred follows one layout.
         * Write the name as pad{h}{t}{u}dp. Its value is base(h) + 11*t + u. The two-digit name
         * pad{h}{t}dp is base(h) + 11*t + 10, and the one-digit name pad{h}dp is base(h) + 110.
         * Each full hundred uses 111 values: 100 three-digit names, 10 two-digit names and 1
         * one-digit name. Here base(2) is 4331. For example, pad245dp is 4331 + 44 + 5 = 4380, and
         * pad24dp is 4331 + 44 + 10 = 4385.
         */
        public static final int pad200dp                                      = 4331;
        public static final int pad201dp                                      = 4332;
        public static final int pad202dp                                      = 4333;
        public static final int pad203dp                                      = 4334;
        public static final int pad204dp                                      = 4335;
        public static final int pad205dp                                      = 4336;
        public static final int pad206dp                                      = 4337;
        public static final int pad207dp                                      = 4338;
        public static final int pad208dp                                      = 4339;
        public static final int pad209dp                                      = 4340;
        /**
         * pad20dp gets 4341, which is 4331 + 0 + 10. It sits after pad209dp (4340) and before
         * pad210dp (4342), so each group of ten three-digit names is followed by its two-digit
         * name.
         */
        public static final int pad20dp                                       = 4341;
        public static final int pad210dp                                      = 4342;
        public static final int pad211dp                                      = 4343;
        public static final int pad212dp                                      = 4344;
        public static final int pad213dp                                      = 4345;
        public static final int pad214dp                                      = 4346;
        public static final int pad215dp                                      = 4347;
        public static final int pad216dp                                      = 4348;
        public static final int pad217dp                                      = 4349;
        public static final int pad218dp                                      = 4350;
        public static final int pad219dp                                      = 4351;
        public static final int pad21dp                                       = 4352;
        public static final int pad220dp                                      = 4353;
        public static final int pad221dp                                      = 4354;
        public static final int pad222dp                                      = 4355;
        public static final int pad223dp                                      = 4356;
        public static final int pad224dp                                      = 4357;
        public static final int pad225dp                                      = 4358;
        public static final int pad226dp                                      = 4359;
        public static final int pad227dp                                      = 4360;
        public static final int pad228dp                                      = 4361;
        public static final int pad229dp                                      = 4362;
        public static final int pad22dp                                       = 4363;
        public static final int pad230dp                                      = 4364;
        public static final int pad231dp                                      = 4365;
        public static final int pad232dp                                      = 4366;
        public static final int pad233dp                                      = 4367;
        public static final int pad234dp                                      = 4368;
        public static final int pad235dp                                      = 4369;
        public static final int pad236dp                                      = 4370;
        public static final int pad237dp                                      = 4371;
        public static final int pad238dp                                      = 4372;
        public static final int pad239dp                                      = 4373;
        public static final int pad23dp                                       = 4374;
        public static final int pad240dp                                      = 4375;
        public static final int pad241dp                                      = 4376;
        public static final int pad242dp                                      = 4377;
        public static final int pad243dp                                      = 4378;
        public static final int pad244dp                                      = 4379;
        public static final int pad245dp                                      = 4380;
        public static final int pad246dp                                      = 4381;
        public static final int pad247dp                                      = 4382;
        public static final int pad248dp                                      = 4383;
        public static final int pad249dp                                      = 4384;
        public static final int pad24dp                                       = 4385;
        public static final int pad250dp                                      = 4386;
        public static final int pad251dp                                      = 4387;
        public static final int pad252dp                                      = 4388;
        public static final int pad253dp                                      = 4389;
        public static final int pad254dp                                      = 4390;
        public static final int pad255dp                                      = 4391;
        public static final int pad256dp                                      = 4392;
        public static final int pad257dp                                      = 4393;
        public static final int pad258dp                                      = 4394;
        public static final int pad259dp                                      = 4395;
        public static final int pad25dp                                       = 4396;
        public static final int pad260dp                                      = 4397;
        public static final int pad261dp                                      = 4398;
        public static final int pad262dp                                      = 4399;
        public static final int pad263dp                                      = 4400;
        public static final int pad264dp                                      = 4401;
        public static final int pad265dp                                      = 4402;
        public static final int pad266dp                                      = 4403;
        public static final int pad267dp                                      = 4404;
        public static final int pad268dp                                      = 4405;
        public static final int pad269dp                                      = 4406;
        public static final int pad26dp                                       = 4407;
        public static final int pad270dp                                      = 4408;
        public static final int pad271dp                                      = 4409;
        public static final int pad272dp                                      = 4410;
        public static final int pad273dp                                      = 4411;
        public static final int pad274dp                                      = 4412;
        public static final int pad275dp                                      = 4413;
        public static final int pad276dp                                      = 4414;
        public static final int pad277dp                                      = 4415;
        public static final int pad278dp                                      = 4416;
        public static final int pad279dp                                      = 4417;
        public static final int pad27dp                                       = 4418;
        public static final int pad280dp                                      = 4419;
        public static final int pad281dp                                      = 4420;
        public static final int pad282dp                                      = 4421;
        public static final int pad283dp                                      = 4422;
        public static final int pad284dp                                      = 4423;
        public static final int pad285dp                                      = 4424;
        public static final int pad286dp                                      = 4425;
        public static final int pad287dp                                      = 4426;
        public static final int pad288dp                                      = 4427;
        public static final int pad289dp                                      = 4428;
        public static final int pad28dp                                       = 4429;
        public static final int pad290dp                                      = 4430;
        public static final int pad291dp                                      = 4431;
        public static final int pad292dp                                      = 4432;
        public static final int pad293dp                                      = 4433;
        public static final int pad294dp                                      = 4434;
        public static final int pad295dp                                      = 4435;
        public static final int pad296dp                                      = 4436;
        public static final int pad297dp                                      = 4437;
        public static final int pad298dp                                      = 4438;
        public static final int pad299dp                                      = 4439;
        public static final int pad29dp                                       = 4440;
        /**
         * pad2dp gets 4441, which is 4331 + 110. It comes after pad29dp (4440) and before pad300dp
         * (4442), and closes the 2 prefix.
         */
        public static final int pad2dp                                        = 4441;
        /**
         * base(3) is 4442, which is 4331 + 111. For example, pad345dp is 4442 + 44 + 5 = 4491, and
         * pad34dp is 4442 + 44 + 10 = 4496.
         */
        public static final int pad300dp                                      = 4442;
        public static final int pad301dp                                      = 4443;
        public static final int pad302dp                                      = 4444;
        public static final int pad303dp                                      = 4445;
        public static final int pad304dp                                      = 4446;
        public static final int pad305dp                                      = 4447;
        public static final int pad306dp                                      = 4448;
        public static final int pad307dp                                      = 4449;
        public static final int pad308dp                                      = 4450;
        public static final int pad309dp                                      = 4451;
        public static final int pad30dp                                       = 4452;
        public static final int pad310dp                                      = 4453;
        public static final int pad311dp                                      = 4454;
        public static final int pad312dp                                      = 4455;
        public static final int pad313dp                                      = 4456;
        public static final int pad314dp                                      = 4457;
        public static final int pad315dp                                      = 4458;
        public static final int pad316dp                                      = 4459;
        public static final int pad317dp                                      = 4460;
        public static final int pad318dp                                      = 4461;
        public static final int pad319dp                                      = 4462;
        public static final int pad31dp                                       = 4463;
        public static final int pad320dp                                      = 4464;
        public static final int pad321dp                                      = 4465;
        public static final int pad322dp                                      = 4466;
        public static final int pad323dp                                      = 4467;
        public static final int pad324dp                                      = 4468;
        public static final int pad325dp                                      = 4469;
        public static final int pad326dp                                      = 4470;
        public static final int pad327dp                                      = 4471;
        public static final int pad328dp                                      = 4472;
        public static final int pad329dp                                      = 4473;
        public static final int pad32dp                                       = 4474;
        public static final int pad330dp                                      = 4475;
        public static final int pad331dp                                      = 4476;
        public static final int pad332dp                                      = 4477;
        public static final int pad333dp                                      = 4478;
        public static final int pad334dp                                      = 4479;
        public static final int pad335dp                                      = 4480;
        public static final int pad336dp                                      = 4481;
        public static final int pad337dp                                      = 4482;
        public static final int pad338dp                                      = 4483;
        public static final int pad339dp                                      = 4484;
        public static final int pad33dp                                       = 4485;
        public static final int pad340dp                                      = 4486;
        public static final int pad341dp                                      = 4487;
        public static final int pad342dp                                      = 4488;
        public static final int pad343dp                                      = 4489;
        public static final int pad344dp                                      = 4490;
        public static final int pad345dp                                      = 4491;
        public static final int pad346dp                                      = 4492;
        public static final int pad347dp                                      = 4493;
        public static final int pad348dp                                      = 4494;
        public static final int pad349dp                                      = 4495;
        public static final int pad34dp                                       = 4496;
        public static final int pad350dp                                      = 4497;
        public static final int pad351dp                                      = 4498;
        public static final int pad352dp                                      = 4499;
        public static final int pad353dp                                      = 4500;
        public static final int pad354dp                                      = 4501;
        public static final int pad355dp                                      = 4502;
        public static final int pad356dp                                      = 4503;
        public static final int pad357dp                                      = 4504;
        public static final int pad358dp                                      = 4505;
        public static final int pad359dp                                      = 4506;
        public static final int pad35dp                                       = 4507;
        public static final int pad360dp                                      = 4508;
        public static final int pad361dp                                      = 4509;
        public static final int pad362dp                                      = 4510;
        public static final int pad363dp                                      = 4511;
        public static final int pad364dp                                      = 4512;
        public static final int pad365dp                                      = 4513;
        public static final int pad366dp                                      = 4514;
        public static final int pad367dp                                      = 4515;
        public static final int pad368dp                                      = 4516;
        public static final int pad369dp                                      = 4517;
        public static final int pad36dp                                       = 4518;
        public static final int pad370dp                                      = 4519;
        public static final int pad371dp                                      = 4520;
        public static final int pad372dp                                      = 4521;
        public static final int pad373dp                                      = 4522;
        public static final int pad374dp                                      = 4523;
        public static final int pad375dp                                      = 4524;
        public static final int pad376dp                                      = 4525;
        public static final int pad377dp                                      = 4526;
        public static final int pad378dp                                      = 4527;
        public static final int pad379dp                                      = 4528;
        public static final int pad37dp                                       = 4529;
        public static final int pad380dp                                      = 4530;
        public static final int pad381dp                                      = 4531;
        public static final int pad382dp                                      = 4532;
        public static final int pad383dp                                      = 4533;
        public static final int pad384dp                                      = 4534;
        public static final int pad385dp                                      = 4535;
        public static final int pad386dp                                      = 4536;
        public static final int pad387dp                                      = 4537;
        public static final int pad388dp                                      = 4538;
        public static final int pad389dp                                      = 4539;
        public static final int pad38dp                                       = 4540;
        public static final int pad390dp                                      = 4541;
        public static final int pad391dp                                      = 4542;
        public static final int pad392dp                                      = 4543;
        public static final int pad393dp                                      = 4544;
        public static final int pad394dp                                      = 4545;
        public static final int pad395dp                                      = 4546;
        public static final int pad396dp                                      = 4547;
        public static final int pad397dp                                      = 4548;
        public static final int pad398dp                                      = 4549;
        public static final int pad399dp                                      = 4550;
        public static final int pad39dp                                       = 4551;
        /**
         * pad3dp gets 4552, which is 4442 + 110. It is the last value with prefix 3.
         */
        public static final int pad3dp                                        = 4552;
        /**
         * base(4) is 4553, which is 4442 + 111. For example, pad437dp is 4553 + 33 + 7 = 4593, and
         * pad43dp is 4553 + 33 + 10 = 4596.
         */
        public static final int pad400dp                                      = 4553;
        public static final int pad401dp                                      = 4554;
        public static final int pad402dp                                      = 4555;
        public static final int pad403dp                                      = 4556;
        public static final int pad404dp                                      = 4557;
        public static final int pad405dp                                      = 4558;
        public static final int pad406dp                                      = 4559;
        public static final int pad407dp                                      = 4560;
        public static final int pad408dp                                      = 4561;
        public static final int pad409dp                                      = 4562;
        public static final int pad40dp                                       = 4563;
        public static final int pad410dp                                      = 4564;
        public static final int pad411dp                                      = 4565;
        public static final int pad412dp                                      = 4566;
        public static final int pad413dp                                      = 4567;
        public static final int pad414dp                                      = 4568;
        public static final int pad415dp                                      = 4569;
        public static final int pad416dp                                      = 4570;
        public static final int pad417dp                                      = 4571;
        public static final int pad418dp                                      = 4572;
        public static final int pad419dp                                      = 4573;
        public static final int pad41dp                                       = 4574;
        public static final int pad420dp                                      = 4575;
        public static final int pad421dp                                      = 4576;
        public static final int pad422dp                                      = 4577;
        public static final int pad423dp                                      = 4578;
        public static final int pad424dp                                      = 4579;
        public static final int pad425dp                                      = 4580;
        public static final int pad426dp                                      = 4581;
        public static final int pad427dp                                      = 4582;
        public static final int pad428dp                                      = 4583;
        public static final int pad429dp                                      = 4584;
        public static final int pad42dp                                       = 4585;
        public static final int pad430dp                                      = 4586;
        public static final int pad431dp                                      = 4587;
        public static final int pad432dp                                      = 4588;
        public static final int pad433dp                                      = 4589;
        public static final int pad434dp                                      = 4590;
        public static final int pad435dp                                      = 4591;
        public static final int pad436dp                                      = 4592;
        public static final int pad437dp                                      = 4593;
        public static final int pad438dp                                      = 4594;
        public static final int pad439dp                                      = 4595;
        public static final int pad43dp                                       = 4596;
        public static final int pad440dp                                      = 4597;
        public static final int pad441dp                                      = 4598;
        public static final int pad442dp                                      = 4599;
        public static final int pad443dp                                      = 4600;
        public static final int pad444dp                                      = 4601;
        public static final int pad445dp                                      = 4602;
        public static final int pad446dp                                      = 4603;
        public static final int pad447dp                                      = 4604;
        public static final int pad448dp                                      = 4605;
        public static final int pad449dp                                      = 4606;
        public static final int pad44dp                                       = 4607;
        public static final int pad450dp                                      = 4608;
        public static final int pad451dp                                      = 4609;
        public static final int pad452dp                                      = 4610;
        public static final int pad453dp                                      = 4611;
        public static final int pad454dp                                      = 4612;
        public static final int pad455dp                                      = 4613;
        public static final int pad456dp                                      = 4614;
        public static final int pad457dp                                      = 4615;
        public static final int pad458dp                                      = 4616;
        public static final int pad459dp                                      = 4617;
        public static final int pad45dp                                       = 4618;
        public static final int pad460dp                                      = 4619;
        public static final int pad461dp                                      = 4620;
        public static final int pad462dp                                      = 4621;
        public static final int pad463dp                                      = 4622;
        public static final int pad464dp                                      = 4623;
        public static final int pad465dp                                      = 4624;
        public static final int pad466dp                                      = 4625;
        public static final int pad467dp                                      = 4626;
        public static final int pad468dp                                      = 4627;
        public static final int pad469dp                                      = 4628;
        public static final int pad46dp                                       = 4629;
        public static final int pad470dp                                      = 4630;
        public static final int pad471dp                                      = 4631;
        public static final int pad472dp                                      = 4632;
        public static final int pad473dp                                      = 4633;
        public static final int pad474dp                                      = 4634;
        public static final int pad475dp                                      = 4635;
        public static final int pad476dp                                      = 4636;
        public static final int pad477dp                                      = 4637;
        public static final int pad478dp                                      = 4638;
        public static final int pad479dp                                      = 4639;
        public static final int pad47dp                                       = 4640;
        public static final int pad480dp                                      = 4641;
        public static final int pad481dp                                      = 4642;
        public static final int pad482dp                                      = 4643;
        public static final int pad483dp                                      = 4644;
        public static final int pad484dp                                      = 4645;
        public static final int pad485dp                                      = 4646;
        public static final int pad486dp                                      = 4647;
        public static final int pad487dp                                      = 4648;
        public static final int pad488dp                                      = 4649;
        public static final int pad489dp                                      = 4650;
        public static final int pad48dp                                       = 4651;
        public static final int pad490dp                                      = 4652;
        public static final int pad491dp                                      = 4653;
        public static final int pad492dp                                      = 4654;
        public static final int pad493dp                                      = 4655;
        public static final int pad494dp                                      = 4656;
        public static final int pad495dp                                      = 4657;
        public static final int pad496dp                                      = 4658;
        public static final int pad497dp                                      = 4659;
        public static final int pad498dp                                      = 4660;
        public static final int pad499dp                                      = 4661;
        public static final int pad49dp                                       = 4662;
        /**
         * pad4dp gets 4663, which is 4553 + 110. It is the last value with prefix 4.
         */
        public static final int pad4dp                                        = 4663;
        /**
         * base(5) is 4664, which is 4553 + 111. This hundred stops partway, after pad565dp, so
         * pad5dp and the names from pad566dp on have no value in this run. For example, pad55dp is
         * 4664 + 55 + 10 = 4729.
         */
        public static final int pad500dp                                      = 4664;
        public static final int pad501dp                                      = 4665;
        public static final int pad502dp                                      = 4666;
        public static final int pad503dp                                      = 4667;
        public static final int pad504dp                                      = 4668;
        public static final int pad505dp                                      = 4669;
        public static final int pad506dp                                      = 4670;
        public static final int pad507dp                                      = 4671;
        public static final int pad508dp                                      = 4672;
        public static final int pad509dp                                      = 4673;
        public static final int pad50dp                                       = 4674;
        public static final int pad510dp                                      = 4675;
        public static final int pad511dp                                      = 4676;
        public static final int pad512dp                                      = 4677;
        public static final int pad513dp                                      = 4678;
        public static final int pad514dp                                      = 4679;
        public static final int pad515dp                                      = 4680;
        public static final int pad516dp                                      = 4681;
        public static final int pad517dp                                      = 4682;
        public static final int pad518dp                                      = 4683;
        public static final int pad519dp                                      = 4684;
        public static final int pad51dp                                       = 4685;
        public static final int pad520dp                                      = 4686;
        public static final int pad521dp                                      = 4687;
        public static final int pad522dp                                      = 4688;
        public static final int pad523dp                                      = 4689;
        public static final int pad524dp                                      = 4690;
        public static final int pad525dp                                      = 4691;
        public static final int pad526dp                                      = 4692;
        public static final int pad527dp                                      = 4693;
        public static final int pad528dp                                      = 4694;
        public static final int pad529dp                                      = 4695;
        public static final int pad52dp                                       = 4696;
        public static final int pad530dp                                      = 4697;
        public static final int pad531dp                                      = 4698;
        public static final int pad532dp                                      = 4699;
        public static final int pad533dp                                      = 4700;
        public static final int pad534dp                                      = 4701;
        public static final int pad535dp                                      = 4702;
        public static final int pad536dp                                      = 4703;
        public static final int pad537dp                                      = 4704;
        public static final int pad538dp                                      = 4705;
        public static final int pad539dp                                      = 4706;
        public static final int pad53dp                                       = 4707;
        public static final int pad540dp                                      = 4708;
        public static final int pad541dp                                      = 4709;
        public static final int pad542dp                                      = 4710;
        public static final int pad543dp                                      = 4711;
        public static final int pad544dp                                      = 4712;
        public static final int pad545dp                                      = 4713;
        public static final int pad546dp                                      = 4714;
        public static final int pad547dp                                      = 4715;
        public static final int pad548dp                                      = 4716;
        public static final int pad549dp                                      = 4717;
        public static final int pad54dp                                       = 4718;
        public static final int pad550dp                                      = 4719;
        public static final int pad551dp                                      = 4720;
        public static final int pad552dp                                      = 4721;
        public static final int pad553dp                                      = 4722;
        public static final int pad554dp                                      = 4723;
        public static final int pad555dp                                      = 4724;
        public static final int pad556dp                                      = 4725;
        public static final int pad557dp                                      = 4726;
        public static final int pad558dp                                      = 4727;
        public static final int pad559dp                                      = 4728;
        public static final int pad55dp                                       = 4729;
        public static final int pad560dp                                      = 4730;
        public static final int pad561dp                                      = 4731;
        public static final int pad562dp                                      = 4732;
        public static final int pad563dp                                      = 4733;
        public static final int pad564dp                                      = 4734;
        /**
         * The last field: 4664 + 66 + 5 = 4735, the highest value in this class.
         */
        public static final int pad565dp                                      = 4735;
    }
}
