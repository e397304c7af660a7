#!/usr/bin/env bash
# Android resource step for a plain Maven build (run by exec-maven-plugin in generate-sources).
#  1. unpacks every AAR listed in $AAR_DIR/aars.txt (written by maven-dependency-plugin
#     build-classpath, in Maven's resolution order) into $AAR_DIR/<artifactId-version>/
#  2. copies each AAR's classes.jar (and libs/*.jar) into target/classes, so javac, kotlinc
#     and surefire all see them without any extra class path setting
#  3. puts a jetified copy of Glide 3.7.0 (its jar names android.support.v4.app classes) into
#     target/classes, made by build/Jetify.java with the jetifier that the pom copies to $JETIFIER_DIR
#  4. runs Debian's aapt (v1) once over the app's res/ plus every AAR's res/ (app first, so the
#     app wins), linked against Debian's framework-res.apk. It writes R.java for the app package
#     and for every AAR package (--extra-packages) into $R_DIR, and the compiled resource APK
#     that Robolectric loads (binary resources mode).
set -euo pipefail
: "${BASEDIR:?}" "${BUILD_DIR:?}" "${AAR_DIR:?}" "${R_DIR:?}" "${FRAMEWORK_RES:?}"
APP_EXTRA_PACKAGES="${APP_EXTRA_PACKAGES:-}"

MANIFEST="$BASEDIR/src/main/AndroidManifest.xml"
RES="$BASEDIR/src/main/res"
ASSETS="$BASEDIR/src/main/assets"
CLASSES="$BUILD_DIR/classes"
APK="$BUILD_DIR/resources.ap_"

command -v aapt >/dev/null || { echo "aapt not found: run apt-get install aapt android-framework-res" >&2; exit 1; }
[ -f "$FRAMEWORK_RES" ] || { echo "$FRAMEWORK_RES missing: run apt-get install android-framework-res" >&2; exit 1; }

mkdir -p "$AAR_DIR" "$CLASSES" "$R_DIR"
IFS=: read -r -a aars < "$AAR_DIR/aars.txt" || true

res_args=()
[ -d "$RES" ] && res_args+=(-S "$RES")
asset_args=()
[ -d "$ASSETS" ] && asset_args+=(-A "$ASSETS")
pkgs=()
for aar in "${aars[@]}"; do
  [ -n "$aar" ] || continue
  dir="$AAR_DIR/$(basename "$aar" .aar)"
  if [ ! -f "$dir/.unpacked" ] || [ "$aar" -nt "$dir/.unpacked" ]; then
    rm -rf "$dir"
    mkdir -p "$dir"
    unzip -q -o "$aar" -d "$dir"
    # aapt v1 (Debian's, Android 10) predates some syntax that AAR resources use today:
    #  - <id name="x"/> is aapt2 shorthand; aapt v1 wants <item type="id" name="x"/>
    #  - android:lStar (API 31) is not in Android 10's framework-res.apk; androidx.core declares
    #    it in a styleable. An app attribute named android_lStar keeps the styleable field name
    #    (ColorStateListItem_android_lStar) that core's classes read.
    if [ -d "$dir/res" ]; then
      for f in $(grep -rlE '<id name=|name="android:lStar"' "$dir/res" || true); do
        sed -i -E \
          -e 's#<id name="([^"]*)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
          -e 's#<attr name="android:lStar"[[:space:]]*/>#<attr name="android_lStar" format="float"/>#g' \
          "$f"
      done
    fi
    touch "$dir/.unpacked"
  fi
  for jar in "$dir/classes.jar" "$dir"/libs/*.jar; do
    if [ -f "$jar" ]; then
      unzip -q -o "$jar" -d "$CLASSES"
    fi
  done
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)
  if [ -d "$dir/res" ]; then
    res_args+=(-S "$dir/res")
  fi
  if [ -d "$dir/assets" ]; then
    asset_args+=(-A "$dir/assets")
  fi
  if [ -n "$pkg" ] && { [ -d "$dir/res" ] || [ -s "$dir/R.txt" ]; }; then
    case " ${pkgs[*]-} " in *" $pkg "*) ;; *) pkgs+=("$pkg") ;; esac
  fi
done

if [ -n "${JETIFIER_DIR:-}" ]; then
  for jar in "$JETIFIER_DIR"/in/*.jar; do
    out="$JETIFIER_DIR/out/$(basename "$jar")"
    if [ ! -f "$out" ] || [ "$jar" -nt "$out" ]; then
      mkdir -p "$JETIFIER_DIR/out"
      java -cp "$JETIFIER_DIR/lib/*" "$BASEDIR/build/Jetify.java" "$jar" "$out"
    fi
    unzip -q -o "$out" -d "$CLASSES"
  done
fi

rm -f "$CLASSES/META-INF/MANIFEST.MF"

# Packages of the app's own source tree that need an R class of their own (code that was a
# library module in a Gradle build and imports its_package.R), from the pom.
for pkg in ${APP_EXTRA_PACKAGES//[:,]/ }; do
  case " ${pkgs[*]-} " in *" $pkg "*) ;; *) pkgs+=("$pkg") ;; esac
done

extra=()
if [ ${#pkgs[@]} -gt 0 ]; then
  extra=(--extra-packages "$(IFS=:; echo "${pkgs[*]}")")
fi

rm -rf "$R_DIR"
mkdir -p "$R_DIR"
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M "$MANIFEST" -I "$FRAMEWORK_RES" \
  "${res_args[@]}" "${asset_args[@]}" "${extra[@]}" \
  -J "$R_DIR" -F "$APK"
echo "aapt: $(find "$R_DIR" -name R.java | wc -l) R classes, resource APK $APK"
