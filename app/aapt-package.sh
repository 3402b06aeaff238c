#!/bin/bash
# Runs Debian's aapt (v1) once: R.java + the packaged resources (.ap_) that Robolectric loads.
# usage: aapt-package.sh MANIFEST APP_RES AAR_DIR R_PACKAGES_FILE GEN_DIR OUT_AP_ [FRAMEWORK] [R_MODE]
#   FRAMEWORK: framework-res.apk, or a folder holding resources.arsc (default: Debian's, API 29)
#   R_MODE: full  = aapt writes a complete R.java for every package (--extra-packages)
#           stubs = (default) one complete R for the manifest package; every other package gets
#                   a tiny R whose nested classes extend it (same ids, far less to compile)
set -euo pipefail
MANIFEST=$1 APP_RES=$2 AAR_DIR=$3 PKG_FILE=$4 GEN=$5 APK=$6
FRAMEWORK=${7:-/usr/share/android-framework-res/framework-res.apk}
R_MODE=${8:-stubs}
command -v aapt >/dev/null || { echo "aapt missing: apt-get install aapt android-framework-res" >&2; exit 1; }

res=(-S "$APP_RES")            # first -S wins; later ones are overlays (need --auto-add-overlay)
pkgs=()
for d in "$AAR_DIR"/*/; do
  # the old support library's res define AndroidX's attrs again with other formats: their
  # packages get an R (same names, AndroidX's ids), their res stay out
  case "$(basename "$d")" in com.android.support.*|android.arch.*) ;; *) [ -d "$d/res" ] && res+=(-S "$d/res") ;; esac
  [ -f "$d/AndroidManifest.xml" ] &&
    pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
done
[ -f "$PKG_FILE" ] && while read -r p; do pkgs+=("$p"); done < <(grep -v '^\s*\(#\|$\)' "$PKG_FILE")
main=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$MANIFEST" | head -1)
extra=$(printf '%s\n' "${pkgs[@]}" | grep . | grep -vxF "$main" | sort -u)

assets=()                      # src/main/assets beside the res folder, if any, goes into the .ap_
[ -d "$(dirname "$APP_RES")/assets" ] && assets=(-A "$(dirname "$APP_RES")/assets")

rm -rf "$GEN"; mkdir -p "$GEN" "$(dirname "$APK")"
extra_arg=()
[ "$R_MODE" = full ] && extra_arg=(--extra-packages "$(paste -sd: <<<"$extra")")
( set -x
aapt package -f -m --auto-add-overlay --no-crunch --no-version-vectors \
  -M "$MANIFEST" -I "$FRAMEWORK" "${res[@]}" "${assets[@]}" \
  -J "$GEN" "${extra_arg[@]}" \
  --output-text-symbols "$(dirname "$APK")" \
  -F "$APK" )

if [ "$R_MODE" != full ]; then
  mainR="$GEN/${main//.//}/R.java"
  sed -i 's/public static final class /public static class /' "$mainR"
  types=$(sed -n 's/.*public static class \([a-z_]*\) {.*/\1/p' "$mainR")
  while read -r p; do
    [ -n "$p" ] || continue
    mkdir -p "$GEN/${p//.//}"
    { echo "package $p;"; echo "/** ids of $main.R (generated) */"; echo "public final class R {"
      for t in $types; do echo "  public static final class $t extends $main.R.$t {}"; done
      echo "}"; } > "$GEN/${p//.//}/R.java"
  done <<<"$extra"
fi
