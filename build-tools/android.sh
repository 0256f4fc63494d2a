#!/usr/bin/env bash
# Android build steps for Maven, without the Android SDK (needs: unzip, rsync, python3, Debian's
# aapt and android-framework-res).
#
#   android.sh libs <aar dir> <classes dir>
#       Unzips each AAR that maven-dependency-plugin copied to <aar dir>, patches its res/ for
#       aapt 1, and unzips its classes.jar + libs/*.jar into <classes dir> (a class path directory).
#
#   android.sh app <repo root> <app build dir> <app package> <aar dir>
#       Copies src/main/java less the files named in pending-sources.txt to
#       <build dir>/staged-java (what the build compiles), then runs aapt 1 over the app's res
#       (first = highest priority), stubs/res and every AAR's res: R.java for the app package, for
#       the other packages named in build-tools/r-packages.txt and for every AAR package with
#       resources, the packaged resources <build dir>/resources.ap_, the manifest, assets, and
#       test_config.properties for Robolectric.
set -euo pipefail
shopt -s nullglob
mode=$1; shift
here=$(cd "$(dirname "$0")" && pwd)

case $mode in
libs)
  aars=$(cd "$1" && pwd); classes=$2
  mkdir -p "$classes"
  for a in "$aars"/*.aar; do
    d=${a%.aar}
    rm -rf "$d"; unzip -qo "$a" -d "$d"
    # (META-INF is kept: kotlinc needs the libraries' META-INF/*.kotlin_module files)
    for j in "$d/classes.jar" "$d"/libs/*.jar; do unzip -qo "$j" -d "$classes"; done
    [ -d "$d/res" ] && python3 "$here/fixres.py" "$d/res"
  done
  rm -f "$classes/module-info.class" "$classes/META-INF/MANIFEST.MF"
  # Kotlin 1.7 can't read a .kotlin_module newer than 1.8 (androidx.test:monitor 1.8.0 has 2.x)
  for m in "$classes"/META-INF/*.kotlin_module; do
    read -r _ major minor _ < <(od -An -tu4 --endian=big -N12 "$m")
    if [ $((major * 100 + minor)) -gt 108 ]; then rm -f "$m"; fi
  done
  echo "android.sh libs: $(ls "$aars"/*.aar | wc -l) AARs unpacked"
  ;;
app)
  root=$(cd "$1" && pwd); mkdir -p "$2"; out=$(cd "$2" && pwd); pkg=$3; aars=$(cd "$4" && pwd)
  framework=${ANDROID_FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
  command -v aapt >/dev/null || { echo "aapt missing: apt-get install aapt android-framework-res" >&2; exit 1; }
  [ -f "$framework" ] || { echo "$framework missing: apt-get install android-framework-res" >&2; exit 1; }
  # the sources that the build compiles: all of src/main/java but the pending ones
  sed -n 's#^src/main/java/##p' "$root/pending-sources.txt" > "$out/pending-excludes.txt"
  rsync -a --delete --delete-excluded --exclude-from="$out/pending-excludes.txt" "$root/src/main/java/" "$out/staged-java/"
  git -C "$root" ls-tree -r --name-only "$(git -C "$root" rev-list --max-parents=0 HEAD | tail -n1)" -- src/main/java | sort > "$out/first-commit-sources.txt"
  total=$(wc -l < "$out/first-commit-sources.txt")
  pending=$({ grep '^src/main/java/' "$root/pending-sources.txt" || true; } | sort | comm -12 - "$out/first-commit-sources.txt" | wc -l)
  gone=$(cd "$root" && while read -r f; do [ -e "$f" ] || echo "$f"; done < "$out/first-commit-sources.txt" | wc -l)
  echo "android.sh app: $((total - pending - gone)) of the first commit's $total source files are compiled ($pending pending, $gone merged into others)"
  gen=$out/generated-sources/r
  rm -rf "$gen"; mkdir -p "$gen" "$out/assets" "$out/test-classes/com/android/tools"
  pkgs=($(grep -v '^#' "$here/r-packages.txt")); res_args=()
  [ -d "$root/stubs/res" ] && res_args+=(-S "$root/stubs/res")
  for d in "$aars"/*/; do
    d=${d%/}
    if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
      p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -n1)
      [ -n "$p" ] && pkgs+=("$p")
      res_args+=(-S "$d/res")
    fi
    [ -d "$d/assets" ] && cp -r "$d/assets/." "$out/assets/"
  done
  [ -d "$root/src/main/assets" ] && cp -r "$root/src/main/assets/." "$out/assets/"
  # "merged" manifest = the app's own (library manifests are not merged)
  cp "$root/src/main/AndroidManifest.xml" "$out/AndroidManifest.xml"
  rm -f "$out/resources.ap_"
  aapt package -f -m --auto-add-overlay --no-version-vectors \
    -M "$out/AndroidManifest.xml" \
    -S "$root/src/main/res" "${res_args[@]}" \
    -A "$out/assets" \
    -I "$framework" \
    -J "$gen" --extra-packages "$(IFS=:; echo "${pkgs[*]}")" \
    -F "$out/resources.ap_"
  cat > "$out/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$out/AndroidManifest.xml
android_merged_assets=$out/assets
android_resource_apk=$out/resources.ap_
android_custom_package=$pkg
PROPS
  echo "android.sh app: R.java for $pkg + ${#pkgs[@]} other packages"
  ;;
*) echo "usage: android.sh libs|app ..." >&2; exit 2;;
esac
