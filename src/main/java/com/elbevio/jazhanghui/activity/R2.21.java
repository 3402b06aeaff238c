package com.elbevio.jazhanghui.activity;

/**
 * The fields below are compile-time constants, because each is static final with a literal
 * initializer. Java copies their values into every class that reads them. If a number here
 * changes, classes compiled against the old number keep the old value until they are recompiled as
 * well.
 */
public final class R2 {

    /**
     * Every int in this class is distinct. The pad entries run without gaps from 6049 through
     * 6574, and the online entries from 6030 through 6048. A new entry therefore needs a number
     * outside both ranges, or the later numbers must be shifted. If two names end up with the same
     * value, code that compares or switches on these constants can no longer tell them apart.
     */
    public static final class dimen {
        /**
         * The number inside a name is not the stored value. Here pad0dp holds 6049, and pad1000dp
         * further down holds 6050, not 1000. Treat each value as an opaque key that is looked up
         * by its name, never as a size in dp.
         */
        public static final int pad0dp = 6049;
        /**
         * Within each block the entries are ordered by comparing names character by character, not
         * by the number in the name. The values then rise by one per entry in that order. That is
         * why pad1000dp comes straight after pad0dp.
         */
        public static final int pad1000dp = 6050;
        public static final int pad1001dp = 6051;
        public static final int pad1002dp = 6052;
        public static final int pad1003dp = 6053;
        public static final int pad1004dp = 6054;
        public static final int pad1005dp = 6055;
        public static final int pad1006dp = 6056;
        public static final int pad1007dp = 6057;
        public static final int pad1008dp = 6058;
        public static final int pad1009dp = 6059;
        /**
         * This is where the string ordering shows. "pad1009dp" sorts before "pad100dp" because the
         * character '9' is lower than 'd'. So the values go pad1009dp = 6059, pad100dp = 6060,
         * pad1010dp = 6061. You cannot get pad100dp's value by adding an offset to 100.
         */
        public static final int pad100dp = 6060;
        public static final int pad1010dp = 6061;
        public static final int pad1011dp = 6062;
        public static final int pad1012dp = 6063;
        public static final int pad1013dp = 6064;
        public static final int pad1014dp = 6065;
        public static final int pad1015dp = 6066;
        public static final int pad1016dp = 6067;
        public static final int pad1017dp = 6068;
        public static final int pad1018dp = 6069;
        public static final int pad1019dp = 6070;
        public static final int pad101dp = 6071;
        public static final int pad1020dp = 6072;
        public static final int pad1021dp = 6073;
        public static final int pad1022dp = 6074;
        public static final int pad1023dp = 6075;
        public static final int pad1024dp = 6076;
        public static final int pad1025dp = 6077;
        public static final int pad1026dp = 6078;
        public static final int pad1027dp = 6079;
        public static final int pad1028dp = 6080;
        public static final int pad1029dp = 6081;
        public static final int pad102dp = 6082;
        public static final int pad1030dp = 6083;
        public static final int pad1031dp = 6084;
        public static final int pad1032dp = 6085;
        public static final int pad1033dp = 6086;
        public static final int pad1034dp = 6087;
        public static final int pad1035dp = 6088;
        public static final int pad1036dp = 6089;
        public static final int pad1037dp = 6090;
        public static final int pad1038dp = 6091;
        public static final int pad1039dp = 6092;
        public static final int pad103dp = 6093;
        public static final int pad1040dp = 6094;
        public static final int pad1041dp = 6095;
        public static final int pad1042dp = 6096;
        public static final int pad1043dp = 6097;
        public static final int pad1044dp = 6098;
        public static final int pad1045dp = 6099;
        public static final int pad1046dp = 6100;
        public static final int pad1047dp = 6101;
        public static final int pad1048dp = 6102;
        public static final int pad1049dp = 6103;
        public static final int pad104dp = 6104;
        public static final int pad1050dp = 6105;
        public static final int pad1051dp = 6106;
        public static final int pad1052dp = 6107;
        public static final int pad1053dp = 6108;
        public static final int pad1054dp = 6109;
        public static final int pad1055dp = 6110;
        public static final int pad1056dp = 6111;
        public static final int pad1057dp = 6112;
        public static final int pad1058dp = 6113;
        public static final int pad1059dp = 6114;
        public static final int pad105dp = 6115;
        public static final int pad1060dp = 6116;
        public static final int pad1061dp = 6117;
        public static final int pad1062dp = 6118;
        public static final int pad1063dp = 6119;
        public static final int pad1064dp = 6120;
        public static final int pad1065dp = 6121;
        public static final int pad1066dp = 6122;
        public static final int pad1067dp = 6123;
        public static final int pad1068dp = 6124;
        public static final int pad1069dp = 6125;
        public static final int pad106dp = 6126;
        public static final int pad1070dp = 6127;
        public static final int pad1071dp = 6128;
        public static final int pad1072dp = 6129;
        public static final int pad1073dp = 6130;
        public static final int pad1074dp = 6131;
        public static final int pad1075dp = 6132;
        public static final int pad1076dp = 6133;
        public static final int pad1077dp = 6134;
        public static final int pad1078dp = 6135;
        public static final int pad1079dp = 6136;
        public static final int pad107dp = 6137;
        public static final int pad1080dp = 6138;
        public static final int pad1081dp = 6139;
        public static final int pad1082dp = 6140;
        public static final int pad1083dp = 6141;
        public static final int pad1084dp = 6142;
        public static final int pad1085dp = 6143;
        public static final int pad1086dp = 6144;
        public static final int pad1087dp = 6145;
        public static final int pad1088dp = 6146;
        public static final int pad1089dp = 6147;
        public static final int pad108dp = 6148;
        public static final int pad1090dp = 6149;
        public static final int pad1091dp = 6150;
        public static final int pad1092dp = 6151;
        public static final int pad1093dp = 6152;
        public static final int pad1094dp = 6153;
        public static final int pad1095dp = 6154;
        public static final int pad1096dp = 6155;
        public static final int pad1097dp = 6156;
        public static final int pad1098dp = 6157;
        public static final int pad1099dp = 6158;
        public static final int pad109dp = 6159;
        /**
         * The same rule gives pad109dp = 6159, then pad10dp = 6160, then pad1100dp = 6161. pad10dp
         * sits between two four-digit names, so its value is nowhere near pad11dp (6271) or
         * pad12dp (6382).
         */
        public static final int pad10dp = 6160;
        public static final int pad1100dp = 6161;
        public static final int pad1101dp = 6162;
        public static final int pad1102dp = 6163;
        public static final int pad1103dp = 6164;
        public static final int pad1104dp = 6165;
        public static final int pad1105dp = 6166;
        public static final int pad1106dp = 6167;
        public static final int pad1107dp = 6168;
        public static final int pad1108dp = 6169;
        public static final int pad1109dp = 6170;
        public static final int pad110dp = 6171;
        public static final int pad1110dp = 6172;
        public static final int pad1111dp = 6173;
        public static final int pad1112dp = 6174;
        public static final int pad1113dp = 6175;
        public static final int pad1114dp = 6176;
        public static final int pad1115dp = 6177;
        public static final int pad1116dp = 6178;
        public static final int pad1117dp = 6179;
        public static final int pad1118dp = 6180;
        public static final int pad1119dp = 6181;
        public static final int pad111dp = 6182;
        public static final int pad1120dp = 6183;
        public static final int pad1121dp = 6184;
        public static final int pad1122dp = 6185;
        public static final int pad1123dp = 6186;
        public static final int pad1124dp = 6187;
        public static final int pad1125dp = 6188;
        public static final int pad1126dp = 6189;
        public static final int pad1127dp = 6190;
        public static final int pad1128dp = 6191;
        public static final int pad1129dp = 6192;
        public static final int pad112dp = 6193;
        public static final int pad1130dp = 6194;
        public static final int pad1131dp = 6195;
        public static final int pad1132dp = 6196;
        public static final int pad1133dp = 6197;
        public static final int pad1134dp = 6198;
        public static final int pad1135dp = 6199;
        public static final int pad1136dp = 6200;
        public static final int pad1137dp = 6201;
        public static final int pad1138dp = 6202;
        public static final int pad1139dp = 6203;
        public static final int pad113dp = 6204;
        public static final int pad1140dp = 6205;
        public static final int pad1141dp = 6206;
        public static final int pad1142dp = 6207;
        public static final int pad1143dp = 6208;
        public static final int pad1144dp = 6209;
        public static final int pad1145dp = 6210;
        public static final int pad1146dp = 6211;
        public static final int pad1147dp = 6212;
        public static final int pad1148dp = 6213;
        public static final int pad1149dp = 6214;
        public static final int pad114dp = 6215;
        public static final int pad1150dp = 6216;
        public static final int pad1151dp = 6217;
        public static final int pad1152dp = 6218;
        public static final int pad1153dp = 6219;
        public static final int pad1154dp = 6220;
        public static final int pad1155dp = 6221;
        public static final int pad1156dp = 6222;
        public static final int pad1157dp = 6223;
        public static final int pad1158dp = 6224;
        public static final int pad1159dp = 6225;
        public static final int pad115dp = 6226;
        public static final int pad1160dp = 6227;
        public static final int pad1161dp = 6228;
        public static final int pad1162dp = 6229;
        public static final int pad1163dp = 6230;
        public static final int pad1164dp = 6231;
        public static final int pad1165dp = 6232;
        public static final int pad1166dp = 6233;
        public static final int pad1167dp = 6234;
        public static final int pad1168dp = 6235;
        public static final int pad1169dp = 6236;
        public static final int pad116dp = 6237;
        public static final int pad1170dp = 6238;
        public static final int pad1171dp = 6239;
        public static final int pad1172dp = 6240;
        public static final int pad1173dp = 6241;
        public static final int pad1174dp = 6242;
        public static final int pad1175dp = 6243;
        public static final int pad1176dp = 6244;
        public static final int pad1177dp = 6245;
        public static final int pad1178dp = 6246;
        public static final int pad1179dp = 6247;
        public static final int pad117dp = 6248;
        public static final int pad1180dp = 6249;
        public static final int pad1181dp = 6250;
        public static final int pad1182dp = 6251;
        public static final int pad1183dp = 6252;
        public static final int pad1184dp = 6253;
        public static final int pad1185dp = 6254;
        public static final int pad1186dp = 6255;
        public static final int pad1187dp = 6256;
        public static final int pad1188dp = 6257;
        public static final int pad1189dp = 6258;
        public static final int pad118dp = 6259;
        public static final int pad1190dp = 6260;
        public static final int pad1191dp = 6261;
        public static final int pad1192dp = 6262;
        public static final int pad1193dp = 6263;
        public static final int pad1194dp = 6264;
        public static final int pad1195dp = 6265;
        public static final int pad1196dp = 6266;
        public static final int pad1197dp = 6267;
        public static final int pad1198dp = 6268;
        public static final int pad1199dp = 6269;
        public static final int pad119dp = 6270;
        /**
         * In the same way, pad11dp lands after pad119dp (6270) and before pad1200dp (6272).
         */
        public static final int pad11dp = 6271;
        public static final int pad1200dp = 6272;
        public static final int pad1201dp = 6273;
        public static final int pad1202dp = 6274;
        public static final int pad1203dp = 6275;
        public static final int pad1204dp = 6276;
        public static final int pad1205dp = 6277;
        public static final int pad1206dp = 6278;
        public static final int pad1207dp = 6279;
        public static final int pad1208dp = 6280;
        public static final int pad1209dp = 6281;
        public static final int pad120dp = 6282;
        public static final int pad1210dp = 6283;
        public static final int pad1211dp = 6284;
        public static final int pad1212dp = 6285;
        public static final int pad1213dp = 6286;
        public static final int pad1214dp = 6287;
        public static final int pad1215dp = 6288;
        public static final int pad1216dp = 6289;
        public static final int pad1217dp = 6290;
        public static final int pad1218dp = 6291;
        public static final int pad1219dp = 6292;
        public static final int pad121dp = 6293;
        public static final int pad1220dp = 6294;
        public static final int pad1221dp = 6295;
        public static final int pad1222dp = 6296;
        public static final int pad1223dp = 6297;
        public static final int pad1224dp = 6298;
        public static final int pad1225dp = 6299;
        public static final int pad1226dp = 6300;
        public static final int pad1227dp = 6301;
        public static final int pad1228dp = 6302;
        public static final int pad1229dp = 6303;
        public static final int pad122dp = 6304;
        public static final int pad1230dp = 6305;
        public static final int pad1231dp = 6306;
        public static final int pad1232dp = 6307;
        public static final int pad1233dp = 6308;
        public static final int pad1234dp = 6309;
        public static final int pad1235dp = 6310;
        public static final int pad1236dp = 6311;
        public static final int pad1237dp = 6312;
        public static final int pad1238dp = 6313;
        public static final int pad1239dp = 6314;
        public static final int pad123dp = 6315;
        public static final int pad1240dp = 6316;
        public static final int pad1241dp = 6317;
        public static final int pad1242dp = 6318;
        public static final int pad1243dp = 6319;
        public static final int pad1244dp = 6320;
        public static final int pad1245dp = 6321;
        public static final int pad1246dp = 6322;
        public static final int pad1247dp = 6323;
        public static final int pad1248dp = 6324;
        public static final int pad1249dp = 6325;
        public static final int pad124dp = 6326;
        public static final int pad1250dp = 6327;
        public static final int pad1251dp = 6328;
        public static final int pad1252dp = 6329;
        public static final int pad1253dp = 6330;
        public static final int pad1254dp = 6331;
        public static final int pad1255dp = 6332;
        public static final int pad1256dp = 6333;
        public static final int pad1257dp = 6334;
        public static final int pad1258dp = 6335;
        public static final int pad1259dp = 6336;
        public static final int pad125dp = 6337;
        public static final int pad1260dp = 6338;
        public static final int pad1261dp = 6339;
        public static final int pad1262dp = 6340;
        public static final int pad1263dp = 6341;
        public static final int pad1264dp = 6342;
        public static final int pad1265dp = 6343;
        public static final int pad1266dp = 6344;
        public static final int pad1267dp = 6345;
        public static final int pad1268dp = 6346;
        public static final int pad1269dp = 6347;
        public static final int pad126dp = 6348;
        public static final int pad1270dp = 6349;
        public static final int pad1271dp = 6350;
        public static final int pad1272dp = 6351;
        public static final int pad1273dp = 6352;
        public static final int pad1274dp = 6353;
        public static final int pad1275dp = 6354;
        public static final int pad1276dp = 6355;
        public static final int pad1277dp = 6356;
        public static final int pad1278dp = 6357;
        public static final int pad1279dp = 6358;
        public static final int pad127dp = 6359;
        public static final int pad1280dp = 6360;
        public static final int pad1281dp = 6361;
        public static final int pad1282dp = 6362;
        public static final int pad1283dp = 6363;
        public static final int pad1284dp = 6364;
        public static final int pad1285dp = 6365;
        public static final int pad1286dp = 6366;
        public static final int pad1287dp = 6367;
        public static final int pad1288dp = 6368;
        public static final int pad1289dp = 6369;
        public static final int pad128dp = 6370;
        public static final int pad1290dp = 6371;
        public static final int pad1291dp = 6372;
        public static final int pad1292dp = 6373;
        public static final int pad1293dp = 6374;
        public static final int pad1294dp = 6375;
        public static final int pad1295dp = 6376;
        public static final int pad1296dp = 6377;
        public static final int pad1297dp = 6378;
        public static final int pad1298dp = 6379;
        public static final int pad1299dp = 6380;
        public static final int pad129dp = 6381;
        /**
         * pad12dp follows pad129dp (6381) and precedes pad1300dp (6383). Short names always come
         * right after the last three-digit name that shares their prefix.
         */
        public static final int pad12dp = 6382;
        public static final int pad1300dp = 6383;
        public static final int pad1301dp = 6384;
        public static final int pad1302dp = 6385;
        public static final int pad1303dp = 6386;
        public static final int pad1304dp = 6387;
        public static final int pad1305dp = 6388;
        public static final int pad1306dp = 6389;
        public static final int pad1307dp = 6390;
        public static final int pad1308dp = 6391;
        public static final int pad1309dp = 6392;
        public static final int pad130dp = 6393;
        public static final int pad1310dp = 6394;
        public static final int pad1311dp = 6395;
        public static final int pad1312dp = 6396;
        public static final int pad1313dp = 6397;
        public static final int pad1314dp = 6398;
        public static final int pad1315dp = 6399;
        public static final int pad1316dp = 6400;
        public static final int pad1317dp = 6401;
        public static final int pad1318dp = 6402;
        public static final int pad1319dp = 6403;
        public static final int pad131dp = 6404;
        public static final int pad1320dp = 6405;
        public static final int pad1321dp = 6406;
        public static final int pad1322dp = 6407;
        public static final int pad1323dp = 6408;
        public static final int pad1324dp = 6409;
        public static final int pad1325dp = 6410;
        public static final int pad1326dp = 6411;
        public static final int pad1327dp = 6412;
        public static final int pad1328dp = 6413;
        public static final int pad1329dp = 6414;
        public static final int pad132dp = 6415;
        public static final int pad1330dp = 6416;
        public static final int pad1331dp = 6417;
        public static final int pad1332dp = 6418;
        public static final int pad1333dp = 6419;
        public static final int pad1334dp = 6420;
        public static final int pad1335dp = 6421;
        public static final int pad1336dp = 6422;
        public static final int pad1337dp = 6423;
        public static final int pad1338dp = 6424;
        public static final int pad1339dp = 6425;
        public static final int pad133dp = 6426;
        public static final int pad1340dp = 6427;
        public static final int pad1341dp = 6428;
        public static final int pad1342dp = 6429;
        public static final int pad1343dp = 6430;
        public static final int pad1344dp = 6431;
        public static final int pad1345dp = 6432;
        public static final int pad1346dp = 6433;
        public static final int pad1347dp = 6434;
        public static final int pad1348dp = 6435;
        public static final int pad1349dp = 6436;
        public static final int pad134dp = 6437;
        public static final int pad1350dp = 6438;
        public static final int pad1351dp = 6439;
        public static final int pad1352dp = 6440;
        public static final int pad1353dp = 6441;
        public static final int pad1354dp = 6442;
        public static final int pad1355dp = 6443;
        public static final int pad1356dp = 6444;
        public static final int pad1357dp = 6445;
        public static final int pad1358dp = 6446;
        public static final int pad1359dp = 6447;
        public static final int pad135dp = 6448;
        public static final int pad1360dp = 6449;
        public static final int pad1361dp = 6450;
        public static final int pad1362dp = 6451;
        public static final int pad1363dp = 6452;
        public static final int pad1364dp = 6453;
        public static final int pad1365dp = 6454;
        public static final int pad1366dp = 6455;
        public static final int pad1367dp = 6456;
        public static final int pad1368dp = 6457;
        public static final int pad1369dp = 6458;
        public static final int pad136dp = 6459;
        public static final int pad1370dp = 6460;
        public static final int pad1371dp = 6461;
        public static final int pad1372dp = 6462;
        public static final int pad1373dp = 6463;
        public static final int pad1374dp = 6464;
        public static final int pad1375dp = 6465;
        public static final int pad1376dp = 6466;
        public static final int pad1377dp = 6467;
        public static final int pad1378dp = 6468;
        public static final int pad1379dp = 6469;
        public static final int pad137dp = 6470;
        public static final int pad1380dp = 6471;
        public static final int pad1381dp = 6472;
        public static final int pad1382dp = 6473;
        public static final int pad1383dp = 6474;
        public static final int pad1384dp = 6475;
        public static final int pad1385dp = 6476;
        public static final int pad1386dp = 6477;
        public static final int pad1387dp = 6478;
        public static final int pad1388dp = 6479;
        public static final int pad1389dp = 6480;
        public static final int pad138dp = 6481;
        public static final int pad1390dp = 6482;
        public static final int pad1391dp = 6483;
        public static final int pad1392dp = 6484;
        public static final int pad1393dp = 6485;
        public static final int pad1394dp = 6486;
        public static final int pad1395dp = 6487;
        public static final int pad1396dp = 6488;
        public static final int pad1397dp = 6489;
        public static final int pad1398dp = 6490;
        public static final int pad1399dp = 6491;
        public static final int pad139dp = 6492;
        /**
         * pad13dp = 6493 sits between pad139dp (6492) and pad1400dp (6494).
         */
        public static final int pad13dp = 6493;
        public static final int pad1400dp = 6494;
        public static final int pad1401dp = 6495;
        public static final int pad1402dp = 6496;
        public static final int pad1403dp = 6497;
        public static final int pad1404dp = 6498;
        public static final int pad1405dp = 6499;
        public static final int pad1406dp = 6500;
        public static final int pad1407dp = 6501;
        public static final int pad1408dp = 6502;
        public static final int pad1409dp = 6503;
        public static final int pad140dp = 6504;
        public static final int pad1410dp = 6505;
        public static final int pad1411dp = 6506;
        public static final int pad1412dp = 6507;
        public static final int pad1413dp = 6508;
        public static final int pad1414dp = 6509;
        public static final int pad1415dp = 6510;
        public static final int pad1416dp = 6511;
        public static final int pad1417dp = 6512;
        public static final int pad1418dp = 6513;
        public static final int pad1419dp = 6514;
        public static final int pad141dp = 6515;
        public static final int pad1420dp = 6516;
        public static final int pad1421dp = 6517;
        public static final int pad1422dp = 6518;
        public static final int pad1423dp = 6519;
        public static final int pad1424dp = 6520;
        public static final int pad1425dp = 6521;
        public static final int pad1426dp = 6522;
        public static final int pad1427dp = 6523;
        public static final int pad1428dp = 6524;
        public static final int pad1429dp = 6525;
        public static final int pad142dp = 6526;
        public static final int pad1430dp = 6527;
        public static final int pad1431dp = 6528;
        public static final int pad1432dp = 6529;
        public static final int pad1433dp = 6530;
        public static final int pad1434dp = 6531;
        public static final int pad1435dp = 6532;
        public static final int pad1436dp = 6533;
        public static final int pad1437dp = 6534;
        public static final int pad1438dp = 6535;
        public static final int pad1439dp = 6536;
        public static final int pad143dp = 6537;
        public static final int pad1440dp = 6538;
        public static final int pad1441dp = 6539;
        public static final int pad1442dp = 6540;
        public static final int pad1443dp = 6541;
        public static final int pad1444dp = 6542;
        public static final int pad1445dp = 6543;
        public static final int pad1446dp = 6544;
        public static final int pad1447dp = 6545;
        public static final int pad1448dp = 6546;
        public static final int pad1449dp = 6547;
        public static final int pad144dp = 6548;
        public static final int pad1450dp = 6549;
        public static final int pad1451dp = 6550;
        public static final int pad1452dp = 6551;
        public static final int pad1453dp = 6552;
        public static final int pad1454dp = 6553;
        public static final int pad1455dp = 6554;
        public static final int pad1456dp = 6555;
        public static final int pad1457dp = 6556;
        public static final int pad1458dp = 6557;
        public static final int pad1459dp = 6558;
        public static final int pad145dp = 6559;
        public static final int pad1460dp = 6560;
        public static final int pad1461dp = 6561;
        public static final int pad1462dp = 6562;
        public static final int pad1463dp = 6563;
        public static final int pad1464dp = 6564;
        public static final int pad1465dp = 6565;
        public static final int pad1466dp = 6566;
        public static final int pad1467dp = 6567;
        public static final int pad1468dp = 6568;
        public static final int pad1469dp = 6569;
        public static final int pad146dp = 6570;
        public static final int pad1470dp = 6571;
        public static final int pad1471dp = 6572;
        public static final int pad1472dp = 6573;
        /**
         * This is the highest value in the class, 6574. The pad block holds 6574 - 6049 + 1 = 526
         * entries. Because of the string ordering, not every dp number from 0 to 1473 appears as a
         * name.
         */
        public static final int pad1473dp = 6574;

        /**
         * This block is declared after the pad block, but its values are lower, 6030 through 6048.
         * Declaration order in the source does not match value order across the two blocks. Code
         * must not assume that a later field has a larger value.
         */
        public static final int online_view_layer_phone_left_line = 6030;
        public static final int online_view_layer_phone_model_line = 6031;
        public static final int online_view_play_back_close_interact_tips_height = 6032;
        public static final int online_view_play_back_close_interact_tips_width = 6033;
        public static final int online_view_submit_height = 6034;
        public static final int online_view_submit_width = 6035;
        public static final int online_view_top_navigation_height = 6036;
        public static final int online_xolsc_achievement_rank_width = 6037;
        public static final int online_xolsc_class_rank_witdh = 6038;
        public static final int online_xolsc_navigation_menu_width = 6039;
        public static final int online_xolsc_pad_graffiti_tool_color_margin_start = 6040;
        public static final int online_xolsc_pad_graffiti_tool_color_width = 6041;
        public static final int online_xolsc_pad_graffiti_tool_margin_start = 6042;
        public static final int online_xolsc_pad_graffiti_tool_width = 6043;
        public static final int online_xolsc_pad_tool_height_background = 6044;
        public static final int online_xolsc_popup_device_alert_item_height = 6045;
        public static final int online_xolsc_popup_device_alert_item_space = 6046;
        public static final int online_xolsc_popup_device_alert_min_height = 6047;
        /**
         * This is the last of the 19 online entries, and its value 6048 is exactly one below
         * pad0dp (6049). The two blocks meet with no gap and no overlap, so giving this block one
         * more consecutive value would collide with pad0dp.
         */
        public static final int online_xolsc_subject_box_witdh = 6048;
    }
}
