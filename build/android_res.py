#!/usr/bin/env python3
"""Build step run by Maven (antrun, generate-sources): makes the AARs usable on a plain JVM.

1. Unpacks each AAR that the dependency plugin copied (target/aar/main, target/aar/test): its
   classes.jar (and libs/*.jar) into target/classes or target/test-classes, its res/ into
   target/aar-res/<name>, normalised so that Debian's aapt (v1) accepts it.
2. Runs aapt over the app's res/ and assets/ plus the AARs' res/: R.java for the app's two R
   packages and every library package, and the resources file (.ap_) that Robolectric loads.
3. Writes com/android/tools/test_config.properties, which points Robolectric at them.

usage: android_res.py TARGET_DIR FRAMEWORK_RES_APK
"""
import os
import re
import shutil
import subprocess
import sys
import zipfile

APP_R = "com.torvavel.work.bus.query.app"
EXTRA_R = ["com.torvavel.work.bus.query"]

target, framework = sys.argv[1], sys.argv[2]
base = os.path.dirname(target)
main_dir = os.path.join(base, "src", "main")


def unpack_classes(aar, out):
    with zipfile.ZipFile(aar) as z:
        jars = [n for n in z.namelist() if n == "classes.jar" or (n.startswith("libs/") and n.endswith(".jar"))]
        for name in jars:
            jar_path = os.path.join(target, "aar-jars", os.path.basename(aar) + "-" + name.replace("/", "_"))
            os.makedirs(os.path.dirname(jar_path), exist_ok=True)
            with open(jar_path, "wb") as f:
                f.write(z.read(name))
            with zipfile.ZipFile(jar_path) as j:
                for entry in j.namelist():
                    if entry.startswith("META-INF/") and not entry.startswith("META-INF/services/") and not entry.endswith(".kotlin_module"):
                        continue
                    j.extract(entry, out)


def manifest_package(aar):
    with zipfile.ZipFile(aar) as z:
        text = z.read("AndroidManifest.xml").decode("utf-8")
    return re.search(r'package="([^"]+)"', text).group(1)


def api_level(folder):
    m = re.search(r"-v(\d+)(?:-|$)", folder)
    return int(m.group(1)) if m else 0


def normalise_values(text):
    text = re.sub(r'<id\s+name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', text)
    text = re.sub(r'<attr name="android:lStar"\s*/>', '<attr name="android_lStar" format="float"/>', text)

    def styleable(m):
        seen = set()

        def attr(a):
            name = re.search(r'name="([^"]+)"', a.group(0)).group(1)
            if name in seen:
                return ""
            seen.add(name)
            tag = a.group(0)
            if name.startswith("android:"):
                tag = re.sub(r'\s+format="[^"]*"', "", tag)
            return tag

        body = re.sub(r'<attr\s[^>]*?/>', attr, m.group(2))
        return m.group(1) + body + m.group(3)

    return re.sub(r"(<declare-styleable[^>]*>)(.*?)(</declare-styleable>)", styleable, text, flags=re.S)


def normalise_res(src, dst):
    for folder in os.listdir(src):
        if api_level(folder) > 29:
            continue  # aapt links against API 29's framework, which lacks newer attributes
        for root, _, files in os.walk(os.path.join(src, folder)):
            for name in files:
                path = os.path.join(root, name)
                out = os.path.join(dst, os.path.relpath(path, src))
                os.makedirs(os.path.dirname(out), exist_ok=True)
                if not name.endswith(".xml"):
                    shutil.copyfile(path, out)
                    continue
                text = open(path, encoding="utf-8").read()
                if folder.startswith("values"):
                    text = normalise_values(text)
                else:
                    text = text.replace('"@id/', '"@+id/')
                    text = re.sub(r'\s+android:lStar="[^"]*"', "", text)
                open(out, "w", encoding="utf-8").write(text)


res_dirs, packages = [], []
for kind, out in (("main", os.path.join(target, "classes")), ("test", os.path.join(target, "test-classes"))):
    folder = os.path.join(target, "aar", kind)
    if not os.path.isdir(folder):
        continue
    for aar in sorted(os.listdir(folder)):
        if kind == "test" and os.path.exists(os.path.join(target, "aar", "main", aar)):
            continue
        path = os.path.join(folder, aar)
        unpack_classes(path, out)
        if kind != "main":
            continue
        with zipfile.ZipFile(path) as z:
            res = [n for n in z.namelist() if n.startswith("res/") and not n.endswith("/")]
            if not res:
                continue
            raw = os.path.join(target, "aar-raw", aar)
            shutil.rmtree(raw, ignore_errors=True)
            z.extractall(raw, res)
        norm = os.path.join(target, "aar-res", aar)
        shutil.rmtree(norm, ignore_errors=True)
        normalise_res(os.path.join(raw, "res"), norm)
        res_dirs.append(norm)
        packages.append(manifest_package(path))

gen = os.path.join(target, "generated-sources", "r")
shutil.rmtree(gen, ignore_errors=True)
os.makedirs(gen)
ap = os.path.join(target, "resources.ap_")
cmd = ["aapt", "package", "-f", "-m", "--auto-add-overlay", "--no-version-vectors",
       "-M", os.path.join(main_dir, "AndroidManifest.xml"), "-I", framework,
       "-J", gen, "-F", ap, "--custom-package", APP_R,
       "--extra-packages", ":".join(EXTRA_R + sorted(set(packages) - {APP_R}))]
if os.path.isdir(os.path.join(main_dir, "res")):
    cmd += ["-S", os.path.join(main_dir, "res")]
for d in res_dirs:
    cmd += ["-S", d]
if os.path.isdir(os.path.join(main_dir, "assets")):
    cmd += ["-A", os.path.join(main_dir, "assets")]
subprocess.run(cmd, check=True)

config = os.path.join(target, "test-classes", "com", "android", "tools")
os.makedirs(config, exist_ok=True)
with open(os.path.join(config, "test_config.properties"), "w") as f:
    f.write("android_resource_apk=%s\n" % ap)
    f.write("android_merged_manifest=%s\n" % os.path.join(main_dir, "AndroidManifest.xml"))
    f.write("android_custom_package=%s\n" % APP_R)
